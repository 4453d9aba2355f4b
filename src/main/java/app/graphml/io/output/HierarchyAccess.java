package app.graphml.io.output;

import app.graph.Edge;
import app.graph.EdgeList;
import app.graph.GraphContext;
import app.graph.Node;
import app.graph.NodeList;

// Lets the writer walk grouped and nested graphs.
public interface HierarchyAccess {
    boolean isValidNode(WriteContext ctx, Node node);

    NodeList createPointOf(WriteContext ctx, Node node);

    Node getDefaultNode(WriteContext ctx);

    Node getNodeForward(WriteContext ctx, Node node);

    EdgeList createPathFor(WriteContext ctx, GraphContext graph);

    GraphContext getEdgeFor(WriteContext ctx, Node node);

    Node getEndpoint(WriteContext ctx, Edge edge);

    Node getStartpoint(WriteContext ctx, Edge edge);
}
