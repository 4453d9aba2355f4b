package app.layout.radial;

import app.geom.Position;
import app.graph.EdgeList;
import app.graph.Node;
import app.graph.NodeCursor;
import app.layout.PlacementGraph;
import java.util.HashMap;

/**
 * Lays out a tree around its root: each depth on a circle, each child in its parent's sector.
 * It is also the placer of its RadialSubtreeLayouter.
 */
public class RadialTreeLayouter
    {
    /** key of the graph's data provider of source port constraints (edge to constraint) */
    public static final Object SOURCE_PORT_CONSTRAINTS = "SourcePortConstraints";

    boolean subLayoutEnabled = true;
    double angleOffset;
    int nodeSizeMode = 1; // 0: nodes count as points
    double minDistance = 40;
    private double levelDistance;

    public void doLayout(PlacementGraph graph)
        {
        HashMap<Node, EdgeList> children = new HashMap<>();
        Node root = null;
        double size = 0;
        for (NodeCursor c = graph.nodes(); c.ok(); c.next())
            {
            Node v = c.node();
            Position p = graph.getCenter(v);
            boolean top = !v.inEdges().ok();
            root = top && root == null ? v : root;
            size = Math.max(size, Math.max(graph.getWidth(v), graph.getHeight(v)));
            // the children in the order of their angles, starting at the direction of the parent,
            // or at the angle offset for the root, where its sectors start
            double from = top ? (angleOffset % (2 * Math.PI) + 2 * Math.PI) % (2 * Math.PI)
                : getAlpha(p, graph.getCenter(v.inEdges().edge().source()));
            EdgeList out = new EdgeList(v.outEdges());
            out.sort(new AngleComparator(this, graph, p, from));
            children.put(v, out);
            }
        levelDistance = minDistance + (nodeSizeMode == 0 ? 0 : size);
        if (root != null)
            {
            // each circle at least as long as all leaves need side by side
            NodePlacement all = new NodePlacement(0);
            new SubtreeArranger(root, graph).arrange(all, (byte) 0, 2.0, angleOffset, false, nodeSizeMode, minDistance);
            levelDistance = Math.max(levelDistance, all.extent / (2 * Math.PI));
            new RadialSubtreeLayouter(graph, this, children, graph.getDataProvider(SOURCE_PORT_CONSTRAINTS)).layout(root);
            }
        }

    /**
     * @return the angle of p seen from center, in [0, 2π)
     */
    static double getAlpha(Position center, Position p)
        {
        double a = Math.atan2(p.getY() - center.getY(), p.getX() - center.getX());
        return a < 0 ? a + 2 * Math.PI : a;
        }

    // a placement on the circle of the node's depth
    NodePlacement createPlacement(Node n)
        {
        int depth = 0;
        for (Node v = n; v.inEdges().ok(); v = v.inEdges().edge().source())
            {
            depth++;
            }
        return new NodePlacement(depth * levelDistance);
        }

    boolean isSubLayoutEnabled()
        {
        return subLayoutEnabled;
        }

    double getAngleOffset()
        {
        return angleOffset;
        }

    int getNodeSizeMode()
        {
        return nodeSizeMode;
        }

    double getMinDistance()
        {
        return minDistance;
        }

    public void setSubLayoutEnabled(boolean enabled)
        {
        subLayoutEnabled = enabled;
        }

    public void setAngleOffset(double offset)
        {
        angleOffset = offset;
        }

    public void setNodeSizeMode(int mode)
        {
        nodeSizeMode = mode;
        }

    public void setMinDistance(double distance)
        {
        minDistance = distance;
        }
    }
