/*
 * Adapts a Graphics hierarchy helper to the HierarchyAccess interface that the GraphML output side
 * queries while writing nested graphs. Most calls delegate directly to the helper. The stored
 * graph is used only to find the anchor node. Edge lookup and endpoint resolution add logic for
 * folder nodes and inter-edges.
 */
package app.graphml.labels;

import app.graph.Edge;
import app.graph.EdgeList;
import app.graph.GraphContext;
import app.graph.Node;
import app.graph.NodeList;
import app.graphml.io.output.HierarchyAccess;
import app.graphml.io.output.WriteContext;
import app.table.hierarchy.Graphics;

import java.util.Iterator;

public class GraphHelperAdapter implements HierarchyAccess {

    private Graphics helper;
    private GraphContext graph;

    /**
     * Uses the helper's root graph as the graph for anchor lookup.
     */
    public GraphHelperAdapter(Graphics helper) {
        this(helper, helper.getRootGraph());
    }

    public GraphHelperAdapter(Graphics helper, GraphContext graph) {
        this.helper = helper;
        this.graph = graph;
    }
    /* (non-Javadoc)
     * @see HierarchyAccess#isNormalNode(WriteContext, Node)
     */
    public boolean isNormalNode(WriteContext ctx, Node node) {
        return helper.isNormalNode(node);
    }

    public NodeList getChildren(WriteContext ctx, Node node) {
        return new NodeList(helper.getChildren(node));
    }

    public Node getAnchorNode(WriteContext ctx) {
        return helper.getAnchorNode(graph);
    }

    public Node getParentNode(WriteContext ctx, Node node) {
        return helper.getParentNode(node);
    }

    public Node mergeNodes(WriteContext ctx, Node node1, Node node2) {
        NodeList nodes = new NodeList();
        nodes.add(node1);
        nodes.add(node2);
        return helper.createGroupNode(nodes);
    }

    /**
     * With more than two containers on the write context, the second container decides the result.
     * For containers [a, b, c], b is checked: if b is a folder node in the current graph, that
     * graph's edges are written, otherwise none are. With two or fewer containers, every edge of
     * the context's graph is returned.
     */
    public EdgeList getEdges(WriteContext ctx, GraphContext current) {
        Graphics gr = Graphics.forGraph(current);
        if (ctx.getContainers().size() > 2) {
            Iterator iterator = ctx.getContainers().iterator();
            iterator.next();
            Node n = (Node) iterator.next();
            if (gr.isFolderNode(n)) {
                return new EdgeList(current.edges());
            }
            return new EdgeList();
        } else {
            return new EdgeList(ctx.getGraph().edges());
        }
    }

    /**
     * Folder nodes are written with their inner graph. Any other node falls back to the graph
     * currently being written.
     */
    public GraphContext getGraph(WriteContext ctx, Node node) {
        if (helper.isFolderNode(node)) {
            return helper.getInnerGraph(node);
        }
        return ctx.getGraph();
    }


    /**
     * Inter-edges report their real target rather than the edge's visible target; getStartpoint
     * below mirrors this for the source.
     */
    public Node getEndpoint(WriteContext ctx, Edge edge) {
        if (helper.isInterEdge(edge)) {
            return helper.getRealTarget(edge);
        } else {
            return edge.target();
        }
    }

    public Node getStartpoint(WriteContext ctx, Edge edge) {
         if (helper.isInterEdge(edge)) {
            return helper.getRealSource(edge);
        } else {
            return edge.source();
        }
   }
}
