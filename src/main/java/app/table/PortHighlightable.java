package app.table;

/** A view of a port style. */
public interface PortHighlightable {
}
