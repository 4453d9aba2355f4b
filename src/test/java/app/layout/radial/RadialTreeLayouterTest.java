/*
 * Tests for RadialTreeLayouter on a PlacementGraph. They check that the root stays put, that each
 * level lies on one circle, and that sectors are shared by leaf count in the children's circular
 * order. They also check that boxes on a crowded level do not overlap, and how angle offset,
 * sub-layout, minimum distance and node size mode change the result, including that a repeated run
 * keeps every position.
 */
package app.layout.radial;

import static org.junit.Assert.*;

import app.geom.Position;
import app.graph.Node;
import app.graph.NodeCursor;
import app.layout.PlacementGraph;
import org.junit.Test;

public class RadialTreeLayouterTest {
    private final PlacementGraph g = new PlacementGraph();

    /**
     * Every node starts as a 10 by 10 box at the given centre.
     */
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

    /**
     * Smallest angle between two directions: a = 0.1 and b = 2π − 0.1 give d = 2π − 0.2, so the
     * result is 0.2.
     */
    private static double gap(double a, double b) {
        double d = Math.abs(a - b) % (2 * Math.PI);
        return Math.min(d, 2 * Math.PI - d);
    }

    @Test
    public void laysOutTreeOnCircles() {
        // The root sits at (5, 5), with its three children at distance 1 from it and both
        // grandchildren at the origin.
        Node root = node(5, 5);
        // the children start at the angles 2, 1 and 3 around the root
        Node[] c = {node(5 + Math.cos(2), 5 + Math.sin(2)), node(5 + Math.cos(1), 5 + Math.sin(1)),
            node(5 + Math.cos(3), 5 + Math.sin(3))}, gc = {node(0, 0), node(0, 0)};
        for (Node n : c) {
            g.createEdge(root, n);
        }
        g.createEdge(c[0], gc[0]);
        // Both grandchildren hang under c[0], giving it two leaves against one each for c[1] and
        // c[2].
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
                // No two of the six centres may be within 1 of each other.
                assertTrue(dist(all[i], all[j]) > 1);
            }
        }
        // sectors by leaves in the children's circular order: c[1] a quarter, c[0] half, c[2] a quarter
        assertEquals(Math.PI / 4, angle(root, c[1]), 1e-9);
        // Four leaves split the circle into [0, π/2] for c[1], [π/2, 3π/2] for c[0] and the rest
        // for c[2], and each child sits at the middle of its sector.
        assertEquals(Math.PI, angle(root, c[0]), 1e-9);
        assertEquals(7 * Math.PI / 4, angle(root, c[2]), 1e-9);
        for (Node n : gc) {
            // c[0]'s half circle splits into two quarters centred at 3π/4 and 5π/4, each π/4 from
            // c[0].
            assertEquals(Math.PI / 4, gap(angle(root, n), angle(root, c[0])), 1e-9);
        }
        // The layout must leave no source port constraint provider on the graph.
        assertNull(g.getDataProvider(RadialTreeLayouter.SOURCE_PORT_CONSTRAINTS));
    }

    @Test
    public void crowdedLevelKeepsBoxesApart() {
        // A star of 24 leaves around n[0], with every node starting at the origin.
        Node[] n = new Node[25];
        for (int i = 0; i < n.length; i++) {
            n[i] = node(0, 0);
            if (i > 0) {
                g.createEdge(n[0], n[i]);
            }
        }
        // square leaves, then tall ones that may stand with their height along the circle
        for (double[] size : new double[][] {{30, 30}, {10, 60}}) {
            for (Node v : n) {
                g.setSize(v, size[0], size[1]);
            }
            new RadialTreeLayouter().doLayout(g);
            for (Node a : n) {
                for (Node b : n) {
                    Position p = g.getCenter(a), q = g.getCenter(b);
                    // Two boxes pass if they are separated along x by at least the width or along
                    // y by at least the height.
                    assertTrue(a == b || Math.abs(p.getX() - q.getX()) >= size[0] || Math.abs(p.getY() - q.getY()) >= size[1]);
                }
            }
        }
    }

    @Test
    public void settingsTurnAndScaleTheLayout() {
        // The leaves give b two of three leaves and a one.
        Node root = node(0, 0), a = node(1, 1), b = node(-1, 0);
        g.createEdge(root, a);
        g.createEdge(root, b);
        g.createEdge(b, node(0, 0));
        g.createEdge(b, node(0, 0));
        RadialTreeLayouter l = new RadialTreeLayouter();
        l.setAngleOffset(0.5);
        l.doLayout(g);
        // b's two leaves give it two thirds of the circle, a the first third after the offset
        assertEquals(Math.PI / 3 + 0.5, angle(root, a), 1e-9);
        l.setSubLayoutEnabled(false);
        l.doLayout(g);
        // With sub-layout off the test expects a half circle for a, centred at π/2 + 0.5.
        assertEquals(Math.PI / 2 + 0.5, angle(root, a), 1e-9);
        l.setMinDistance(20);
        l.doLayout(g);
        // The test expects 30 with minimum distance 20 and 20 once node size mode is 0.
        assertEquals(30, dist(root, a), 1e-9);
        l.setNodeSizeMode(0);
        l.doLayout(g);
        assertEquals(20, dist(root, a), 1e-9);
        // a second run with an offset keeps every node where the first put it
        for (double offset : new double[] {2.0, -0.5}) {
            l.setAngleOffset(offset);
            l.doLayout(g);
            double[] first = centers();
            l.doLayout(g);
            // For each offset, a second run with no settings changed must reproduce the first
            // run's centres exactly.
            assertArrayEquals(first, centers(), 1e-9);
        }
    }

    /**
     * Flattens the centres into x, y pairs in cursor order, which must be the same across the two
     * calls compared.
     */
    private double[] centers() {
        double[] xy = new double[2 * g.nodeCount()];
        int i = 0;
        for (NodeCursor c = g.nodes(); c.ok(); c.next()) {
            xy[i++] = g.getCenter(c.node()).getX();
            xy[i++] = g.getCenter(c.node()).getY();
        }
        return xy;
    }
}
