/*
 * A ListCursor that also returns the current item as a Node.
 */
package app.graph;

public interface NodeCursor extends ListCursor {
    Node node();
}
