package app.layout.radial;

import app.geom.Position;
import app.graph.Edge;
import app.graph.EdgeList;
import app.graph.Node;
import app.graph.NodeCursor;
import app.layout.PlacementGraph;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lays out a tree around its root: each depth on its own circle, each child in the sector of its parent.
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
    private HashMap<Node, Integer> depth;
    private double levelDistance;

    public void doLayout(PlacementGraph graph)
        {
        Node root = null;
        for (NodeCursor c = graph.nodes(); c.ok() && root == null; c.next())
            {
            root = c.node().inEdges().ok() ? null : c.node();
            }
        if (root == null)
            {
            return;
            }
        depth = new HashMap<>();
        depth.put(root, 0);
        HashMap<Node, EdgeList> children = new HashMap<>();
        List<Node> queue = new ArrayList<>(List.of(root));
        double size = 0;
        for (int i = 0; i < queue.size(); i++)
            {
            Node v = queue.get(i);
            size = Math.max(size, Math.max(graph.getWidth(v), graph.getHeight(v)));
            // the children in the order of their angles, starting at the direction of the parent
            Position c = graph.getCenter(v);
            double a = v == root ? 0 : getAlpha(c, graph.getCenter(v.inEdges().edge().source()));
            EdgeList out = new EdgeList(v.outEdges());
            out.sort(new AngleComparator(this, graph, c, a));
            children.put(v, out);
            for (Object e : out)
                {
                Node w = ((Edge) e).target();
                depth.put(w, depth.get(v) + 1);
                queue.add(w);
                }
            }
        levelDistance = minDistance + (nodeSizeMode == 0 ? 0 : size);
        new RadialSubtreeLayouter(graph, this, children, graph.getDataProvider(SOURCE_PORT_CONSTRAINTS)).layout(root);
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
        return new NodePlacement(depth.get(n) * levelDistance);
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
    }
