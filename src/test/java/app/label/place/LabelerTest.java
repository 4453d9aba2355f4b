/*
 * Tests for Labeler on a LabelingGraph. They check that chosen parameters come from each label's
 * candidates and that boxes overlap neither other labels nor nodes. They also cover fixed labels
 * keeping their parameters, labels without a model being left alone, cancellation stopping the
 * run, and an edge label bound to a group of edges.
 */
package app.label.place;

import static org.junit.Assert.*;

import app.control.CancelGuard;
import app.geom.Location;
import app.graph.DataMap;
import app.graph.Edge;
import app.graph.Node;
import app.graph.NodeCursor;
import app.label.*;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import org.junit.Test;

public class LabelerTest {
    /**
     * JUnit builds a new instance per test, so each test gets fresh models and an empty graph.
     */
    private final NodeLabelModel nodeModel = new NodeLabelModel();
    private final ModelParameter edgeModel = new ModelParameter();
    private final LabelingGraph g = new LabelingGraph();

    // three nodes in a row joined by two edges, each node and edge labelled; the labels' first choices overlap
    private List<Object> row() {
        // The nodes are 30 wide and 50 apart, while the node labels are 60 wide, so the labels
        // cannot all take the same side.
        Node a = g.createNode(0, 0, 30, 30), b = g.createNode(50, 0, 30, 30), c = g.createNode(100, 0, 30, 30);
        Edge ab = g.createEdge(a, b), bc = g.createEdge(b, c);
        for (Node n : new Node[] {a, b, c}) {
            g.addLabel(n, new NodeLabel(60, 10, nodeModel));
        }
        g.addLabel(ab, new EdgeLabel(20, 10, edgeModel, new PlacementDescriptor(true)));
        g.addLabel(bc, new EdgeLabel(20, 10, edgeModel, new PlacementDescriptor(true)));
        // A copy taken before labelling, so the test iterates a list the labeler does not change.
        return new ArrayList<>(g.getLabels());
    }

    /**
     * Rebuilds a label's placed box from its model and chosen parameter, against the node shape or
     * the edge layout.
     */
    private Location box(Object l) {
        if (l instanceof NodeLabel) {
            NodeLabel n = (NodeLabel) l;
            return nodeModel.getPlacement(n.getBox().getSize(), g.getNodeShape(g.getNode(n)), n.getParameter());
        }
        EdgeLabel e = (EdgeLabel) l;
        return edgeModel.getPlacement(e.getBox().getSize(), g.getEdgeLayout(g.getEdge(e)), null, null, e.getParameter());
    }

    @Test
    public void labelsARowOfNodesWithoutOverlaps() {
        List<Object> labels = row();
        new Labeler().label(g);
        for (Object l : labels) {
            Object p = l instanceof NodeLabel ? ((NodeLabel) l).getParameter() : ((EdgeLabel) l).getParameter();
            List<Object> params = new ArrayList<>();
            for (Object c : l instanceof NodeLabel ? nodeModel.getCandidates((NodeLabel) l, g.getNodeShape(g.getNode((NodeLabel) l)))
                    : edgeModel.getCandidates((EdgeLabel) l, g.getEdgePath(g.getEdge((EdgeLabel) l)), null, null)) {
                params.add(((LabelCandidate) c).getParameter());
            }
            // The chosen parameter must be one of the label's own candidates.
            assertTrue(params.contains(p));
            for (Object m : labels) {
                // A tolerance of 0.001 lets boxes that only touch pass.
                assertTrue(l == m || !Location.intersects(box(l), box(m), 0.001));
            }
            for (NodeCursor c = g.nodes(); c.ok(); c.next()) {
                // A node label is excused only against its own node.
                assertTrue(c.node() == g.getNode(l instanceof NodeLabel ? (NodeLabel) l : null)
                    || !Location.intersects(box(l), g.getNodeShape(c.node()), 0.001));
            }
        }
    }

    @Test
    public void readyLabelKeepsItsPlace() {
        NodeLabel mid = (NodeLabel) row().get(1);
        // The labeler is expected to move this unfixed label off 4, which is set again before the
        // fixed run.
        mid.setParameter(4); // the centre, crossed by both edges
        new Labeler().label(g);
        assertNotEquals(4, mid.getParameter());
        mid.setParameter(4);
        DataMap fixed = new DataMap();
        // Marking the label in the FIXED_KEY map is what keeps it at 4 on the second run.
        fixed.setBool(mid, true);
        g.addDataProvider(DataKeys.FIXED_KEY, fixed);
        new Labeler().label(g);
        assertEquals(4, mid.getParameter());
    }

    @Test
    public void cancelledRunStopsInTheSweep() {
        List<Object> labels = row();
        // Cancels before labelling starts, so the run aborts at its first check.
        CancelGuard.of(g).cancel();
        CancellationException e = assertThrows(CancellationException.class, () -> new Labeler().label(g));
        // Frame 1 is the caller of the throwing method, so the cancel check must be called
        // directly from PairHandler.
        assertEquals(PairHandler.class.getName(), e.getStackTrace()[1].getClassName());
        // The first node label still has no parameter, so nothing was assigned before the abort.
        assertNull(((NodeLabel) labels.get(0)).getParameter());
    }

    @Test
    public void overlappingFixedLabelsKeepTheirParameters() {
        Node n = g.createNode(0, 0, 30, 30);
        DataMap fixed = new DataMap();
        for (int i = 0; i < 2; i++) {
            NodeLabel l = new NodeLabel(20, 10, nodeModel);
            // Both labels take parameter 0 on the same node, so they overlap; being fixed still
            // keeps them at 0.
            l.setParameter(0);
            g.addLabel(n, l);
            fixed.setBool(l, true);
        }
        g.addDataProvider(DataKeys.FIXED_KEY, fixed);
        new Labeler().label(g);
        for (Object l : g.getLabels()) {
            assertEquals(0, ((NodeLabel) l).getParameter());
        }
    }

    @Test
    public void labelsWithoutModelKeepTheirParameters() {
        Node n = g.createNode(0, 0, 30, 30);
        NodeLabel bare = new NodeLabel(20, 10, null), other = new NodeLabel(20, 10, nodeModel);
        EdgeLabel fixedBare = new EdgeLabel(20, 10, null, null);
        // A label with a null model keeps its parameter even when it is not fixed.
        bare.setParameter(7);
        g.addLabel(n, bare);
        g.addLabel(n, other);
        g.addLabel(g.createEdge(n, g.createNode(100, 0, 30, 30)), fixedBare);
        DataMap fixed = new DataMap();
        fixed.setBool(fixedBare, true);
        g.addDataProvider(DataKeys.FIXED_KEY, fixed);
        new Labeler().label(g);
        assertEquals(7, bare.getParameter());
        // A fixed label with no model keeps its null parameter.
        assertNull(fixedBare.getParameter());
        assertNotNull(other.getParameter());
    }

    // an edge label whose places beside the edge are covered by layers of nodes above and below
    private EdgeLabel coveredBeside(int layers) {
        Node a = g.createNode(0, 0, 30, 30), b = g.createNode(200, 0, 30, 30);
        for (int i = 0; i < layers; i++) {
            // The same two rectangles are added once per layer, so two layers stack duplicates
            // over the same places.
            g.createNode(40, -50, 150, 60);
            g.createNode(40, 20, 150, 60);
        }
        EdgeLabel l = new EdgeLabel(20, 10, edgeModel, new PlacementDescriptor(true));
        g.addLabel(g.createEdge(a, b), l);
        return l;
    }

    @Test
    public void edgeLabelSitsOnItsOwnEdge() {
        EdgeLabel l = coveredBeside(1);
        new Labeler().label(g);
        // Integer division by 3 gives the group of the chosen parameter; 3, 4 or 5 all give 1.
        assertEquals(1, (Integer) l.getParameter() / 3);
    }

    @Test
    public void boundLabelSitsOnAnotherEdgeOfItsGroup() {
        EdgeLabel l = coveredBeside(2);
        // f joins the same end nodes as e.
        Edge e = g.getEdge(l), f = g.createEdge(e.source(), e.target());
        DataMap group = new DataMap();
        // Both edges map to 1 in IS_ON_KEY, putting them in one group.
        group.set(e, 1);
        group.set(f, 1);
        g.addDataProvider(DataKeys.IS_ON_KEY, group);
        // LABEL_OF_KEY is given an empty map.
        g.addDataProvider(DataKeys.LABEL_OF_KEY, new DataMap());
        NodeLabel n = new NodeLabel(60, 10, nodeModel); // its candidates meet the edges' markers
        g.addLabel(e.source(), n);
        new Labeler().label(g);
        // The label must stay in group 1 despite the doubled layers and the node label beside it.
        assertEquals(1, (Integer) l.getParameter() / 3);
        assertNotNull(n.getParameter());
    }
}
