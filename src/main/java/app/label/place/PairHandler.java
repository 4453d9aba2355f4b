/*
 * Handles each overlapping pair from an intersection pass over labeling entries and records the
 * resulting conflict with the owning Labeler. One entry must be of type 2, a label candidate. The
 * other entry's type picks the conflict: type 0 is a node region, type 3 is a node region recorded
 * without any geometric test, type 2 is another candidate, and any other type is an edge segment.
 * Candidate pairs also get an edge in the owner's conflict graph, based on the step numbers in
 * nodeSteps.
 */
package app.label.place;

import app.control.CancelGuard;
import app.geom.IntersectionListener;
import app.geom.Location;
import app.geom.Region;
import app.geom.Segment;
import app.graph.Edge;
import app.graph.Node;
import app.label.LabelCandidate;

class PairHandler implements IntersectionListener {
    private final Labeler owner;
    private final CancelGuard guard;

    public PairHandler(Labeler owner) {
        this.owner = owner;
        this.guard = CancelGuard.of(owner.graph);
    }

    @Override
    public void onPair(Object first, Object second) {
        int trace = Flags.trace;

        guard.check();
        Entry fixed = null;
        Entry movable = null;
        Entry e1 = (Entry) first;
        Entry e2 = (Entry) second;

        // the entry of type 2 is the fixed one, the other one is checked against it
        if (e1.getType() == 2) {
            fixed = e1;
            movable = e2;
        } else if (e2.getType() == 2) {
            fixed = e2;
            movable = e1;
        }

        if (fixed == null) {
            return;
        }

        LabelCandidate fixedCandidate = fixed.getCandidate();

        if (movable.getType() == 0) {
            // A candidate without an owner, or one whose owner is this node, never conflicts with
            // the node.
            if (fixed.getOwner() == null) {
                return;
            }

            if (fixed.getOwner() == movable.getOwner()) {
                return;
            }

            Region region = movable.getRegion();
            if (Location.intersects(fixedCandidate.getBox(), region, 0.001)) {
                this.owner.addFreeConflict(fixedCandidate, (Node) movable.getOwner(), region);
                if (trace == 0) {
                    return;
                }
            }

            // With Flags.trace at zero, this bounds test runs only when the box missed the region,
            // so one pair yields at most one of the two conflicts.
            if ( !Labeler.usesObjectBounds(this.owner) || (fixed.getBounds() == null)) {
                return;
            }

            Labeler.addBoundsConflict(this.owner, fixedCandidate, fixed.getBounds(), (Node) movable.getOwner(), region);
            if (trace == 0) {
                return;
            }
        }

        if (movable.getType() == 3) {
            if (fixed.getOwner() == null) {
                return;
            }

            if (fixed.getOwner() == movable.getOwner()) {
                return;
            }

            this.owner.addFixedConflict(fixedCandidate, (Node) movable.getOwner(), movable.getRegion());
            if (trace == 0) {
                return;
            }
        }

        // two candidates against each other
        if (movable.getType() == 2) {

            LabelCandidate movableCandidate = movable.getCandidate();

            Node fixedNode = (Node) this.owner.candidateNodes.get(fixedCandidate);
            Node movableNode = (Node) this.owner.candidateNodes.get(movableCandidate);

            // Candidates from the same placement step share a step number and are never linked,
            // since one step offers alternatives for a single label.
            if (this.owner.nodeSteps.get(fixedNode)
                    .equals(this.owner.nodeSteps.get(movableNode))) {
                return;
            }

            Edge conflictEdge = this.owner.conflictGraph.createEdge(fixedNode, movableNode);

            this.owner.addCandidateEdge(fixedCandidate, movableCandidate, conflictEdge);

            // Candidates of one owner get a conflict-graph edge but no distance conflict.
            if (movable.getOwner() == fixed.getOwner()) {
                return;
            }

            double dist = this.owner.edgeDistances.getDouble(conflictEdge);
            Labeler.addDistanceConflict(this.owner, fixedCandidate, movableCandidate, dist);
            if (trace == 0) {
                return;
            }
        }

        // Every other movable type is taken to be an edge whose shape is a Segment; the casts fail
        // otherwise.
        Edge edge = (Edge) movable.getOwner();
        Segment segment = (Segment) movable.getShape();

        // A candidate never conflicts with its own edge.
        if (movable.getOwner() != fixed.getOwner() && Location.intersects(fixedCandidate.getBox(), segment, 0.001)) {
            this.owner.addEdgeConflict(fixedCandidate, edge, segment);
            if (trace == 0) {
                return;
            }
        }

        if ( !Labeler.usesObjectBounds(this.owner) || (movable.getOwner() == fixed.getOwner()) || (fixed.getBounds() == null)) {
            return;
        }

        Labeler.addEdgeBoundsConflict(this.owner, fixedCandidate, fixed.getBounds(), segment);
    }
}
