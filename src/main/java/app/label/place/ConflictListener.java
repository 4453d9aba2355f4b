/*
 * Receives pairs of overlapping objects from an intersection pass and marks the label candidates
 * that collide with markers. A pair counts only if it holds one LabelCandidate and one Marker. The
 * candidate's box is tested against the marker with a 0.001 tolerance, and a hit sets the
 * candidate's boolean in the sink to true. The listener only ever writes true, never false.
 */
package app.label.place;

import app.control.CancelGuard;
import app.geom.IntersectionListener;
import app.geom.Location;
import app.graph.DataAcceptor;
import app.graph.DataProvider;
import app.graph.Edge;
import app.label.DataKeys;
import app.label.EdgeLabel;
import app.label.LabelCandidate;
import app.label.LabelingGraph;

class ConflictListener implements IntersectionListener {

    /**
     * The cancel guard is consulted once per RESET_INTERVAL + 1 calls: calls 1 to 20 see the
     * counter at 20 down to 1, and call 21 sees 0, checks, and resets it.
     */
    private static final int RESET_INTERVAL = 20;

    boolean bindLabels;
    LabelingGraph context;
    private final DataAcceptor sink;
    private int counter = RESET_INTERVAL;
    private final CancelGuard guard;


    ConflictListener(LabelingGraph context,
                     boolean bindLabels,
                     DataAcceptor sink) {
        this.bindLabels = bindLabels;
        this.context = context;
        this.sink = sink;
        this.guard = CancelGuard.of(context);
    }

    @Override
    public void onPair(Object entry1, Object entry2) {
        if (this.counter-- == 0) {
            guard.check();
            this.counter = RESET_INTERVAL;
        }
        LabelCandidate candidate = null;
        Marker marker = null;

        // When both entries have the same type, entry2 overwrites entry1's assignment and the
        // other variable stays null, so the pair is dropped.
        if (entry1 instanceof LabelCandidate) {

            candidate = (LabelCandidate) entry1;
        } else if (entry1 instanceof Marker) {

            marker = (Marker) entry1;
        }

        if (entry2 instanceof LabelCandidate) {

            candidate = (LabelCandidate) entry2;
        } else if (entry2 instanceof Marker) {

            marker = (Marker) entry2;
        }

        if ((candidate == null) || (marker == null)) {
            return;
        }

        // With bindLabels, a marker is skipped when its edge has the same IS_ON or LABEL_OF value
        // as the edge of an edge-label candidate.
        if (this.bindLabels && (candidate.getOwner() instanceof EdgeLabel)) {
            if (marker.getEdge() instanceof Edge) {

                Edge edge = marker.getEdge();

                DataProvider isOnMap = this.context.getDataProvider(DataKeys.IS_ON_KEY);
                Object isOn = isOnMap.get(edge);

                if (isOn != null) {
                    if (isOn.equals(isOnMap.get(this.context.getEdge((EdgeLabel) candidate.getOwner())))) {
                        return;
                    }

                }

                DataProvider isLabelOfMap = this.context.getDataProvider(DataKeys.LABEL_OF_KEY);
                Object labelOf = isLabelOfMap.get(edge);

                if (labelOf != null) {
                    if (labelOf.equals(isLabelOfMap.get(this.context.getEdge((EdgeLabel) candidate.getOwner())))) {
                        return;
                    }
                }

            }

        }

        // An internal candidate never conflicts with a marker on its own edge.
        if (candidate.isInternal() && (candidate.getOwner() instanceof EdgeLabel)) {
            EdgeLabel edgeLabel = (EdgeLabel) candidate.getOwner();

            if (this.context.getEdge(edgeLabel) == marker.getEdge()) {
                return;
            }

        }

        if (Location.intersects(candidate.getBox(), marker, 0.001)) {
            this.sink.setBool(candidate, true);
        }
    }
}
