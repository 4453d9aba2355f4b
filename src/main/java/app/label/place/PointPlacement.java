package app.label.place;

import app.geom.Location;
import app.graph.Edge;
import app.graph.ObjectList;
import app.label.EdgeLabel;
import app.label.EdgeLabelCandidate;
import app.label.EdgeLayout;
import app.label.LabelingGraph;
import app.label.ModelParameter;
import app.label.NodeFilter;
import app.label.PlacementDescriptor;

class PointPlacement extends Placement {

    EdgeLabel source;

    public PointPlacement(int p, EdgeLabel source) {
        super(p);
        this.mode = MODE_FREE;

        this.source = source;
    }

    @Override
    public void apply(LabelingGraph context) {

        ModelParameter m = source.getModel();
        Object cat = source.getParameter();

        Edge edge = context.getEdge(this.source);
        // When ready, only the label's current position becomes a single candidate. Otherwise the
        // model builds every candidate from the edge path and both end node shapes.
        if (isReady() || m == null) {

            // With no model there is no candidate.
            if (m == null) {
                this.results = new ObjectList();
                return;
            }

            // A null parameter falls back to the model's default.
            if (cat == null) {
                cat = m.getDefaultParameter();
            }

            EdgeLayout attr = context.getEdgeLayout(edge);
            NodeFilter src = context.getNodeFilter((Object) edge.source());
            NodeFilter tgt = context.getNodeFilter((Object) edge.target());
            Location curve = m.getPlacement(source.getBox().getSize(), attr, src, tgt, cat);

            PlacementDescriptor desc = this.source.getDescriptor();
            EdgeLabelCandidate label = new EdgeLabelCandidate(curve, cat, this.source, desc.isInternal());
            this.results = new ObjectList();
            this.results.add(label);

            if (Flags.trace == 0)
                return;
        }
        this.results = m.getCandidates(source, context.getEdgePath(edge),
                context.getNodeShape(edge.source()),
                context.getNodeShape(edge.target()));
    }

    @Override
    public void release() {
        // Resets the label to the model's default parameter, so the label must have a model.
        this.source.setParameter(this.source.getModel().getDefaultParameter());
    }

    @Override
    public String toString() {
        return source.toString();
    }


}
