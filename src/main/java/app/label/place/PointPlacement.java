/*
 * Offers the label candidates of one edge label in free mode. A ready step gets one candidate at
 * the label's current or default parameter. A step that is not ready gets every candidate the
 * model offers. release resets the parameter to the model's default.
 */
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

class PointPlacement extends Placement {

    EdgeLabel label;

    public PointPlacement(int priority, EdgeLabel label) {
        super(priority);
        this.mode = MODE_FREE;

        this.label = label;
    }

    @Override
    public void apply(LabelingGraph context) {

        ModelParameter m = label.getModel();
        Object parameter = label.getParameter();

        Edge edge = context.getEdge(this.label);
        // A null model always ends here with an empty list, so getCandidates below is reached only
        // with a model.
        if (isReady() || m == null) {

            // With no model there is no candidate.
            if (m == null) {
                this.results = new ObjectList();
                return;
            }

            if (parameter == null) {
                parameter = m.getDefaultParameter();
            }

            EdgeLayout path = context.getEdgeLayout(edge);
            NodeFilter src = context.getNodeFilter(edge.source());
            NodeFilter tgt = context.getNodeFilter(edge.target());
            // The single box comes from the edge's layout and the filters of both end nodes. The
            // candidate is internal exactly when the label's descriptor says so.
            Location box = m.getPlacement(label.getBox().getSize(), path, src, tgt, parameter);

            EdgeLabelCandidate candidate = new EdgeLabelCandidate(box, parameter, this.label, this.label.getDescriptor().isInternal());
            this.results = new ObjectList();
            this.results.add(candidate);

            if (Flags.trace == 0)
                return;
        }
        this.results = m.getCandidates(label, context.getEdgePath(edge),
                context.getNodeShape(edge.source()),
                context.getNodeShape(edge.target()));
    }

    @Override
    public void release() {
        this.label.setParameter(this.label.getModel().getDefaultParameter());
    }

    @Override
    public String toString() {
        return label.toString();
    }


}
