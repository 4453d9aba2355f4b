/*
 * An ObjectList of nodes; nodes() walks a snapshot taken when it is called.
 */
package app.graph;

public class NodeList extends ObjectList {
    public NodeList() {
    }

    public NodeList(ListCursor c) {
        super(c);
    }

    public NodeCursor nodes() {
        return new Cursor();
    }
}
