/*
 * Adds to a graph context a box for each node made by the four-argument createNode, and a map from
 * each label to its node or edge. Edge layouts are straight lines between the centres of the end
 * nodes' boxes, so both ends of an edge need such a box.
 */
package app.label;

import app.geom.Region;
import app.graph.Edge;
import app.graph.GraphContext;
import app.graph.Node;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

// A graph with node boxes and the labels of its nodes and edges.
public class LabelingGraph extends GraphContext {
    /**
     * Nodes created any other way have no entry here, so getNodeShape returns null for them.
     */
    private final Map<Object, NodeFilter> shapes = new HashMap<>();
    /**
     * Keeps labels in insertion order; adding the same label again replaces its owner but keeps
     * its original position.
     */
    private final Map<Object, Object> owners = new LinkedHashMap<>();

    public Node createNode(double x, double y, double width, double height) {
        Node n = createNode();
        shapes.put(n, new NodeFilter(x, y, width, height));
        return n;
    }

    public void addLabel(Node node, NodeLabel label) {
        owners.put(label, node);
    }

    public void addLabel(Edge edge, EdgeLabel label) {
        owners.put(label, edge);
    }

    // the node and edge labels, in the order they were added
    public Collection<Object> getLabels() {
        return owners.keySet();
    }

    public Node getNode(NodeLabel label) {
        // Returns null for a label that was never added.
        return (Node) owners.get(label);
    }

    public Edge getEdge(EdgeLabel label) {
        return (Edge) owners.get(label);
    }

    public Region getNodeShape(Node node) {
        return getNodeFilter(node);
    }

    public NodeFilter getNodeFilter(Object node) {
        return shapes.get(node);
    }

    public EdgeLayout getEdgeLayout(Edge edge) {
        // Each call builds a new layout, so later changes to the node boxes show up in the next
        // call.
        return new EdgeLayout(getNodeShape(edge.source()).getCenter(), getNodeShape(edge.target()).getCenter());
    }

    public EdgeLayout getEdgePath(Edge edge) {
        return getEdgeLayout(edge);
    }
}
