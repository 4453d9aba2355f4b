package app.table;

/** A handler of an edit mode, installed on the context when the mode is activated. */
public interface ViewHandler {
   void install(EditorContext context);
}
