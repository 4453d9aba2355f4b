package app.layout.radial;

import static org.junit.Assert.*;

import app.geom.Position;
import app.graph.DataMap;
import app.graph.Edge;
import app.graph.EdgeList;
import app.graph.Node;
import app.layout.PlacementGraph;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;

public class RadialTreeLayouterTest {
    private final PlacementGraph g = new PlacementGraph();

    private Node node(double x, double y) {
        Node n = g.createNode();
        g.setCenter(n, x, y);
        g.setSize(n, 10, 10);
        return n;
    }

    private double dist(Node a, Node b) {
        Position p = g.getCenter(a), q = g.getCenter(b);
        return Math.hypot(p.getX() - q.getX(), p.getY() - q.getY());
    }

    private double angle(Node root, Node n) {
        return RadialTreeLayouter.getAlpha(g.getCenter(root), g.getCenter(n));
    }

    private static double gap(double a, double b) {
        double d = Math.abs(a - b) % (2 * Math.PI);
        return Math.min(d, 2 * Math.PI - d);
    }

    @Test
    public void laysOutTreeOnCircles() {
        Node root = node(5, 5);
        // the children start at the angles 2, 1 and 3 around the root
        Node[] c = {node(5 + Math.cos(2), 5 + Math.sin(2)), node(5 + Math.cos(1), 5 + Math.sin(1)),
            node(5 + Math.cos(3), 5 + Math.sin(3))}, gc = {node(0, 0), node(0, 0)};
        for (Node n : c) {
            g.createEdge(root, n);
        }
        g.createEdge(c[0], gc[0]);
        g.createEdge(c[0], gc[1]);
        new RadialTreeLayouter().doLayout(g);

        assertEquals(5, g.getCenter(root).getX(), 1e-9);
        assertEquals(5, g.getCenter(root).getY(), 1e-9);
        double r1 = dist(root, c[0]);
        assertTrue(r1 > 0);
        assertEquals(r1, dist(root, c[1]), 1e-9);
        assertEquals(r1, dist(root, c[2]), 1e-9);
        assertTrue(dist(root, gc[0]) > r1);
        assertEquals(dist(root, gc[0]), dist(root, gc[1]), 1e-9);
        Node[] all = {root, c[0], c[1], c[2], gc[0], gc[1]};
        for (int i = 0; i < all.length; i++) {
            for (int j = i + 1; j < all.length; j++) {
                assertTrue(dist(all[i], all[j]) > 1);
            }
        }
        // sectors by leaves in the children's circular order: c[1] a quarter, c[0] half, c[2] a quarter
        assertEquals(Math.PI / 4, angle(root, c[1]), 1e-9);
        assertEquals(Math.PI, angle(root, c[0]), 1e-9);
        assertEquals(7 * Math.PI / 4, angle(root, c[2]), 1e-9);
        for (Node n : gc) {
            assertEquals(Math.PI / 4, gap(angle(root, n), angle(root, c[0])), 1e-9);
        }
        assertNull(g.getDataProvider(RadialTreeLayouter.SOURCE_PORT_CONSTRAINTS));
    }

    @Test
    public void ordersChildrenByAngleFromRootAngle() {
        Node center = node(0, 0);
        for (double a : new double[] {2, 0.5, 4}) {
            g.createEdge(center, node(Math.cos(a), Math.sin(a)));
        }
        EdgeList out = new EdgeList(center.outEdges());
        out.sort(new AngleComparator(null, g, g.getCenter(center), 1.0));
        // descending from 1.0 + 2π: 0.5 (shifted to 6.78), 4, 2
        double[] expected = {0.5, 4, 2};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], angle(center, ((Edge) out.get(i)).target()), 1e-9);
        }
    }

    @Test
    public void fallbackLookupMapperFallsBackOnlyForMissingKeys() {
        DataMap original = new DataMap();
        original.put("a", "old a");
        original.put("b", "old b");
        original.put("c", "old c");
        HashMap<Object, Object> settings = new HashMap<>();
        settings.put("a", "new a");
        settings.put("b", null);
        RadialSubtreeLayouter l = new RadialSubtreeLayouter(g, new RadialTreeLayouter(), new HashMap<>(), original);
        FallbackLookupMapper m = new FallbackLookupMapper(l, settings);
        assertEquals("new a", m.get("a"));
        assertNull(m.get("b"));
        assertEquals("old c", m.get("c"));
    }

    @Test
    public void rightAlignerPutsRightEdgeAtBoundsPlusDistance() {
        LeafNode a = new LeafNode(new NodeSize(20));
        a.setX(30);
        LeafNode b = new LeafNode(new NodeSize(5));
        b.setX(0);
        LeafNode leaf = new LeafNode(new NodeSize(20));
        new RightAligner().alignRight(leaf, List.of(b, a), null, 10);
        assertEquals(40, leaf.getX(), 1e-9);
    }
}
