package app.graphml.labels;

import app.graph.EdgeElement;
import app.graph.EdgeList;
import app.graph.GraphContext;
import app.graph.GraphNode;
import app.graph.NodeList;
import app.graphml.io.output.HierarchyAccess;
import app.graphml.io.output.WriteContext;
import app.table.hierarchy.Graphics;

import java.util.Iterator;

public class GraphHelperAdapter implements HierarchyAccess {

    private Graphics helper;
    private GraphContext edge;

    public GraphHelperAdapter(Graphics helper) {
        this(helper, helper.getRootGraph());
    }

    public GraphHelperAdapter(Graphics helper, GraphContext edgeContext) {
        this.helper = helper;
        this.edge = edgeContext;
    }
    /* (non-Javadoc)
     * @see HierarchyAccess#isValidNode(WriteContext, GraphNode)
     */
    public boolean isValidNode(WriteContext ctx, GraphNode node) {
        return helper.isNormalNode(node);
    }

    public NodeList createPointOf(WriteContext ctx, GraphNode node) {
        return new NodeList(helper.getChildren(node));
    }

    public GraphNode getDefaultNode(WriteContext ctx) {
        return helper.getAnchorNode(edge);
    }

    public GraphNode getNodeForward(WriteContext ctx, GraphNode node) {
        return helper.getParentNode(node);
    }

    public GraphNode mergeNodes(WriteContext ctx, GraphNode node1, GraphNode node2) {
        NodeList nodes = new NodeList();
        nodes.add(node1);
        nodes.add(node2);
        return helper.createGroupNode(nodes);
    }

    public EdgeList createPathFor(WriteContext ctx, GraphContext newEdge) {
        Graphics gr = Graphics.forGraph(newEdge);
        if (ctx.getContainers().size() > 2) {
            Iterator iterator = ctx.getContainers().iterator();
            iterator.next();
            GraphNode n = (GraphNode) iterator.next();
            if (gr.isFolderNode(n)) {
                return new EdgeList(newEdge.edges());
            }
            return new EdgeList();
        } else {
            return new EdgeList(ctx.getGraph().edges());
        }
    }

    public GraphContext getEdgeFor(WriteContext ctx, GraphNode node) {
        if (helper.isFolderNode(node)) {
            return helper.getInnerGraph(node);
        }
        return ctx.getGraph();
    }


    public GraphNode getEndpoint(WriteContext ctx, EdgeElement edge) {
        if (helper.isInterEdge(edge)) {
            return helper.getRealTarget(edge);
        } else {
            return edge.target();
        }
    }

    public GraphNode getStartpoint(WriteContext ctx, EdgeElement edge) {
         if (helper.isInterEdge(edge)) {
            return helper.getRealSource(edge);
        } else {
            return edge.source();
        }
   }
}
