package app.layout.radial;

import app.graph.EdgeCursor;
import app.graph.Node;
import app.layout.PlacementGraph;
import java.util.ArrayList;
import java.util.List;

/**
 * Sub-layout of a subtree: its leaves side by side, to measure the share of the sector it needs.
 */
class SubtreeArranger
    {
    private final Node root;
    private final PlacementGraph graph;

    SubtreeArranger(Node n, PlacementGraph g)
        {
        root = n;
        graph = g;
        }

    void arrange(NodePlacement p, byte direction, double factor, double angleOffset, boolean flag,
                 int nodeSizeMode, double minDistance)
        {
        LeafAligner aligner = new RightAligner();
        List<Object> leaves = new ArrayList<>();
        List<Node> stack = new ArrayList<>(List.of(root));
        while (!stack.isEmpty())
            {
            Node v = stack.remove(stack.size() - 1);
            if (!v.outEdges().ok())
                {
                // a leaf may stand with its height along the circle
                LeafNode leaf = new LeafNode(new NodeSize(nodeSizeMode == 0 ? 0 : Math.max(graph.getWidth(v), graph.getHeight(v))));
                // the right edge is placed, so the distance spans the leaf too
                aligner.alignRight(leaf, leaves, null, leaf.getSize().getWidth() + minDistance);
                leaves.add(leaf);
                }
            for (EdgeCursor c = v.outEdges(); c.ok(); c.next())
                {
                stack.add(c.edge().target());
                }
            }
        p.extent = LeafAligner.getBounds(leaves).getMaxX();
        }
    }
