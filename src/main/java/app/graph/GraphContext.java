/*
 * Owns one graph's node and edge lists and keeps each edge's entries in its source's out list and
 * target's in list in step with the edge list. Removal detaches elements without destroying them,
 * so the same objects can be reinserted. Data providers are kept per key.
 */
package app.graph;

import java.util.HashMap;
import java.util.Map;

public class GraphContext {
    private final NodeList nodes = new NodeList();
    private final EdgeList edges = new EdgeList();
    private final Map<Object, DataProvider> providers = new HashMap<>();
    /**
     * The next node index; it only grows, so indexes stay unique even after removals.
     */
    private int created;

    public Node createNode() {
        Node n = new Node(this, created++);
        nodes.add(n);
        return n;
    }

    public Edge createEdge(Node source, Node target) {
        Edge e = new Edge(source, target);
        reInsertEdge(e);
        return e;
    }

    // Hides the node with its edges; reInsertNode and reInsertEdge bring them back.
    public void removeNode(Node n) {
        // removeEdge edits n's out and in lists during this walk, while the cursor works on a
        // copy.
        for (EdgeCursor c = new EdgeList(n.outEdges()).edges(); c.ok(); c.next()) {
            removeEdge(c.edge());
        }
        for (EdgeCursor c = new EdgeList(n.inEdges()).edges(); c.ok(); c.next()) {
            removeEdge(c.edge());
        }
        nodes.remove(n);
    }

    /**
     * Restores the node alone; each of its edges needs reInsertEdge.
     */
    public void reInsertNode(Node n) {
        if (!nodes.contains(n)) {
            nodes.add(n);
        }
    }

    public void removeEdge(Edge e) {
        edges.remove(e);
        e.source.out.remove(e);
        e.target.in.remove(e);
    }

    public void reInsertEdge(Edge e) {
        // The guard keeps a repeated insert from duplicating the edge in the endpoint lists.
        if (!edges.contains(e)) {
            edges.add(e);
            e.source.out.add(e);
            e.target.in.add(e);
        }
    }

    /**
     * A linear search by equals over both lists.
     */
    public boolean contains(Object element) {
        return nodes.contains(element) || edges.contains(element);
    }

    public NodeCursor nodes() {
        return nodes.nodes();
    }

    public EdgeCursor edges() {
        return edges.edges();
    }

    public int nodeCount() {
        return nodes.size();
    }

    public int edgeCount() {
        return edges.size();
    }

    public void addDataProvider(Object key, DataProvider provider) {
        providers.put(key, provider);
    }

    public DataProvider getDataProvider(Object key) {
        return providers.get(key);
    }
}
