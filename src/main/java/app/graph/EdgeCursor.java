/*
 * A ListCursor that also returns the current item as an Edge.
 */
package app.graph;

public interface EdgeCursor extends ListCursor {
    Edge edge();
}
