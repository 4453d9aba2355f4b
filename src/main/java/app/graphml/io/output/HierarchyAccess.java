/*
 * Declares the queries a writer makes of a grouped or nested graph: which nodes are normal, each
 * node's children, parent and nested graph, the anchor node, a graph's edges and each edge's two
 * ends.
 */
package app.graphml.io.output;

import app.graph.Edge;
import app.graph.EdgeList;
import app.graph.GraphContext;
import app.graph.Node;
import app.graph.NodeList;

// Lets the writer walk grouped and nested graphs.
public interface HierarchyAccess {
    boolean isNormalNode(WriteContext ctx, Node node);

    NodeList getChildren(WriteContext ctx, Node node);

    Node getAnchorNode(WriteContext ctx);

    Node getParentNode(WriteContext ctx, Node node);

    EdgeList getEdges(WriteContext ctx, GraphContext graph);

    GraphContext getGraph(WriteContext ctx, Node node);

    Node getEndpoint(WriteContext ctx, Edge edge);

    Node getStartpoint(WriteContext ctx, Edge edge);
}
