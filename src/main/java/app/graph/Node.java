/*
 * A graph node whose index comes from GraphContext's creation counter; GraphContext maintains its
 * out and in lists.
 */
package app.graph;

public class Node {
    final GraphContext graph;
    final int index;
    final EdgeList out = new EdgeList();
    final EdgeList in = new EdgeList();

    protected Node(GraphContext graph, int index) {
        this.graph = graph;
        this.index = index;
    }

    public GraphContext getGraph() {
        return graph;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Each call returns a cursor over a snapshot of the list at that moment.
     */
    public EdgeCursor outEdges() {
        return out.edges();
    }

    public EdgeCursor inEdges() {
        return in.edges();
    }
}
