package app.table;

/** A handler of an edit mode. */
public interface ToolHandler {
}
