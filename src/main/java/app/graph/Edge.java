/*
 * A directed edge whose endpoints are fixed at construction; GraphContext reads its fields
 * directly to update the endpoints' lists.
 */
package app.graph;

public class Edge {
    final Node source;
    final Node target;

    protected Edge(Node source, Node target) {
        this.source = source;
        this.target = target;
    }

    public Node source() {
        return source;
    }

    public Node target() {
        return target;
    }
}
