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
    private GraphContext edge;

    public GraphHelperAdapter(Graphics helper) {
        this(helper, helper.getRootGraph());
    }

    public GraphHelperAdapter(Graphics helper, GraphContext edgeContext) {
        this.helper = helper;
        this.edge = edgeContext;
    }
    /* (non-Javadoc)
     * @see HierarchyAccess#isValidNode(WriteContext, Node)
     */
    public boolean isValidNode(WriteContext ctx, Node node) {
        return helper.isNormalNode(node);
    }

    public NodeList createPointOf(WriteContext ctx, Node node) {
        return new NodeList(helper.getChildren(node));
    }

    public Node getDefaultNode(WriteContext ctx) {
        return helper.getAnchorNode(edge);
    }

    public Node getNodeForward(WriteContext ctx, Node node) {
        return helper.getParentNode(node);
    }

    public Node mergeNodes(WriteContext ctx, Node node1, Node node2) {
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
            Node n = (Node) iterator.next();
            if (gr.isFolderNode(n)) {
                return new EdgeList(newEdge.edges());
            }
            return new EdgeList();
        } else {
            return new EdgeList(ctx.getGraph().edges());
        }
    }

    public GraphContext getEdgeFor(WriteContext ctx, Node node) {
        if (helper.isFolderNode(node)) {
            return helper.getInnerGraph(node);
        }
        return ctx.getGraph();
    }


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
