/*
 * An ObjectList of edges; edges() walks a snapshot taken when it is called.
 */
package app.graph;

public class EdgeList extends ObjectList {
    public EdgeList() {
    }

    public EdgeList(ListCursor c) {
        super(c);
    }

    public EdgeCursor edges() {
        return new Cursor();
    }
}
