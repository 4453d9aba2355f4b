package app.layout.radial;

import app.geom.Position;
import app.graph.DataProvider;
import app.graph.Edge;
import app.graph.EdgeList;
import app.graph.Node;
import app.layout.PlacementGraph;
import java.util.HashMap;
import java.util.Map;

/**
 * Places a tree, its children given in order, into sectors around its root.
 */
class RadialSubtreeLayouter
    {
    private final PlacementGraph graph;
    private final RadialTreeLayouter placer;
    private final Map<Node, EdgeList> children;
    private final DataProvider sourcePortConstraints;
    private final int orientation = 0; // 0: clockwise, the order of AngleComparator
    private final HashMap<Node, NodePlacement> placements = new HashMap<>();
    private Position center;

    RadialSubtreeLayouter(PlacementGraph g, RadialTreeLayouter p, Map<Node, EdgeList> kids, DataProvider spc)
        {
        graph = g;
        placer = p;
        children = kids;
        sourcePortConstraints = spc;
        }

    void layout(Node root)
        {
        // tree edges leave from the node centres: no source port constraints while the layout runs
        HashMap<Object, Object> free = new HashMap<>();
        children.values().forEach(out -> out.forEach(e -> free.put(e, null)));
        graph.addDataProvider(RadialTreeLayouter.SOURCE_PORT_CONSTRAINTS, new FallbackLookupMapper(this, free));
        NodeLayoutMapper mapper = new NodeLayoutMapper(this, root, false);
        for (Node v : children.keySet())
            {
            placements.put(v, (NodePlacement) mapper.get(v));
            }
        center = graph.getCenter(root);
        double a = placer.getAngleOffset();
        place(root, a, a + 2 * Math.PI);
        graph.addDataProvider(RadialTreeLayouter.SOURCE_PORT_CONSTRAINTS, sourcePortConstraints);
        }

    // puts v in the middle of its sector and splits the sector among its children by their extents
    private void place(Node v, double lo, double hi)
        {
        NodePlacement p = placements.get(v);
        double m = (lo + hi) / 2;
        graph.setCenter(v, center.getX() + p.getY() * Math.cos(m), center.getY() + p.getY() * Math.sin(m));
        double sum = 0;
        for (Object e : children.get(v))
            {
            sum += placements.get(((Edge) e).target()).extent;
            }
        int dir = getDirection(this, orientation);
        double a = dir < 0 ? hi : lo;
        for (Object e : children.get(v))
            {
            Node w = ((Edge) e).target();
            double b = a + dir * (hi - lo) * placements.get(w).extent / sum;
            place(w, Math.min(a, b), Math.max(a, b));
            a = b;
            }
        }

    static DataProvider getSourcePortConstraints(RadialSubtreeLayouter l)
        {
        return l.sourcePortConstraints;
        }

    static RadialTreeLayouter getPlacer(RadialSubtreeLayouter l)
        {
        return l.placer;
        }

    static PlacementGraph getGraph(RadialSubtreeLayouter l)
        {
        return l.graph;
        }

    static int getOrientation(RadialSubtreeLayouter l)
        {
        return l.orientation;
        }

    // the sign of the angle from one child's sector to the next
    static int getDirection(RadialSubtreeLayouter l, int orientation)
        {
        return orientation == 0 ? -1 : 1;
        }
    }
