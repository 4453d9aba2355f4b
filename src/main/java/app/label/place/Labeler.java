package app.label.place;

import app.geom.Extent;
import app.geom.IntersectionListener;
import app.geom.Location;
import app.geom.Region;
import app.geom.Segment;
import app.graph.DataMap;
import app.graph.DataProvider;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.GraphContext;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.ObjectList;
import app.label.DataKeys;
import app.label.EdgeLabel;
import app.label.EdgeLayout;
import app.label.LabelCandidate;
import app.label.LabelingGraph;
import app.label.NodeLabel;
import java.util.Arrays;

/**
 * Places the node and edge labels of a graph. Each candidate gets a node in the conflict graph, an
 * edge to every candidate of another label it overlaps, and a weight that its conflicts with nodes,
 * edges and other candidates lower. The best candidates are chosen greedily, never two neighbours.
 */
public class Labeler extends Layout {
    LabelingGraph graph;
    GraphContext conflictGraph;
    DataMap candidateNodes;
    DataMap nodeSteps;
    DataMap edgeDistances;
    ObjectList candidates; // Candidate by conflict-node index

    public void label(LabelingGraph g) {
        graph = g;
        conflictGraph = new GraphContext();
        candidateNodes = new DataMap();
        nodeSteps = new DataMap();
        edgeDistances = new DataMap();
        candidates = new ObjectList();
        StepCollector sc = new StepCollector(this);
        DataProvider fixed = g.getDataProvider(DataKeys.FIXED_KEY);
        for (Object l : g.getLabels()) {
            Placement p = l instanceof NodeLabel ? new AreaPlacement(0, (NodeLabel) l) : new PointPlacement(1, (EdgeLabel) l);
            p.setReady(fixed != null && fixed.getBool(l));
            sc.addStep(p);
        }
        Placement[] steps = sc.getSteps();
        ObjectList entries = new ObjectList();
        ObjectList items = new ObjectList();
        for (int s = 0; s < steps.length; s++) {
            Placement p = steps[s];
            p.apply(g);
            for (Object o : p.getResults()) {
                LabelCandidate c = (LabelCandidate) o;
                Node n = conflictGraph.createNode();
                candidateNodes.set(c, n);
                // ready labels are chosen first
                candidates.add(new Candidate(c, n, s, p.isReady() ? 1e9 : 0));
                items.add(c);
                Object owner = c.getOwner() instanceof NodeLabel ? g.getNode((NodeLabel) c.getOwner()) : g.getEdge((EdgeLabel) c.getOwner());
                entries.add(new Entry(2, owner, c.getBox(), c));
                // a node label kept in place is an obstacle for the others
                if (p.isReady() && p.mode == Placement.MODE_FIXED) {
                    entries.add(new Entry(3, owner, c.getBox(), null));
                }
            }
        }
        sc.assignLayers();
        for (NodeCursor c = g.nodes(); c.ok(); c.next()) {
            entries.add(new Entry(0, c.node(), g.getNodeShape(c.node()), null));
        }
        for (EdgeCursor c = g.edges(); c.ok(); c.next()) {
            EdgeLayout p = g.getEdgeLayout(c.edge());
            entries.add(new Entry(1, c.edge(), new Segment(p.source, p.target), null));
            items.add(new Marker(c.edge(), p.source, p.target));
        }
        IntersectionListener.sweep(entries, o -> ((Entry) o).getShape(), new PairHandler(this));
        DataMap sink = new DataMap();
        // with both group providers, edge labels are bound: a marker of an edge of their group rules no
        // candidate out, though crossing that edge still counts as an edge conflict
        boolean bind = g.getDataProvider(DataKeys.IS_ON_KEY) != null && g.getDataProvider(DataKeys.LABEL_OF_KEY) != null;
        IntersectionListener.sweep(items, o -> o instanceof Marker ? (Location) o : ((LabelCandidate) o).getBox(),
            new ConflictListener(g, bind, sink));
        Object[] sorted = candidates.toArray();
        for (Object o : sorted) {
            if (sink.getBool(((Candidate) o).label)) {
                ((Candidate) o).weight -= 1;
            }
        }
        Arrays.sort(sorted, new DescendingComparator(this));
        RangeBitSet open = new RangeBitSet(); // steps with no candidate chosen yet
        open.set(0, steps.length);
        for (Object o : sorted) {
            Candidate k = (Candidate) o;
            if (open.get(k.step) && conflictGraph.contains(k.node)) {
                open.clear(k.step, k.step + 1);
                sc.addNode(k.node);
                // the candidates it overlaps leave the conflict graph
                for (EdgeCursor c = k.node.outEdges(); c.ok(); c.next()) {
                    conflictGraph.removeNode(c.edge().target());
                }
                for (EdgeCursor c = k.node.inEdges(); c.ok(); c.next()) {
                    conflictGraph.removeNode(c.edge().source());
                }
            }
        }
        sc.commit();
        for (NodeCursor c = conflictGraph.nodes(); c.ok(); c.next()) {
            LabelCandidate lc = ((Candidate) candidates.get(c.node().getIndex())).label;
            if (lc.getOwner() instanceof NodeLabel) {
                ((NodeLabel) lc.getOwner()).setParameter(lc.getParameter());
            } else {
                ((EdgeLabel) lc.getOwner()).setParameter(lc.getParameter());
            }
        }
        // fixed labels and labels with no candidate keep their parameters
        for (int s = open.nextSetBit(0); s >= 0; s = open.nextSetBit(s + 1)) {
            if (!steps[s].isReady() && !steps[s].getResults().isEmpty()) {
                steps[s].release();
            }
        }
    }

    private void weigh(LabelCandidate c, double w) {
        ((Candidate) candidates.get(((Node) candidateNodes.get(c)).getIndex())).weight -= w;
    }

    void addFreeConflict(LabelCandidate c, Node n, Region r) {
        weigh(c, 1);
    }

    // Entries carry no extra bounds, so the bounds conflicts stay off.
    static boolean usesObjectBounds(Labeler l) {
        return false;
    }

    static void addBoundsConflict(Labeler l, LabelCandidate c, Location bounds, Node n, Region r) {
        l.weigh(c, 1);
    }

    void addFixedConflict(LabelCandidate c, Node n, Region r) {
        weigh(c, 1);
    }

    void addCandidateEdge(LabelCandidate a, LabelCandidate b, Edge e) {
        Extent p = a.getBox().getBounds(), q = b.getBox().getBounds();
        edgeDistances.setDouble(e, Math.hypot(p.getX() + p.getWidth() / 2 - q.getX() - q.getWidth() / 2,
            p.getY() + p.getHeight() / 2 - q.getY() - q.getHeight() / 2));
    }

    // the closer two overlapping candidates are, the more both lose
    static void addDistanceConflict(Labeler l, LabelCandidate a, LabelCandidate b, double d) {
        l.weigh(a, 1 / (1 + d));
        l.weigh(b, 1 / (1 + d));
    }

    void addEdgeConflict(LabelCandidate c, Edge e, Segment s) {
        weigh(c, 1);
    }

    static void addEdgeBoundsConflict(Labeler l, LabelCandidate c, Location bounds, Segment s) {
        l.weigh(c, 1);
    }
}
