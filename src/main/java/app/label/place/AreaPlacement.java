package app.label.place;

import app.geom.Size;
import app.graph.Node;
import app.graph.ObjectList;
import app.label.LabelingGraph;
import app.label.NodeLabel;
import app.label.NodeLabelCandidate;
import app.label.NodeLabelModel;
import app.table.LongCipher;
import app.util.DebugLog;

class AreaPlacement extends Placement {

    NodeLabel source;

    public AreaPlacement(int p, NodeLabel source) {
        super(p);
        this.mode = MODE_FIXED;

        this.source = source;
    }

    @Override
    public void apply(LabelingGraph context) {

        long key = KEY ^ 0x58a1447a1f3fL;

        int _boo_ = Flags.trace;

        NodeLabelModel m = source.getModel();
        Object cat = source.getParameter();
        Node featureNode = context.getNode(this.source);

        // When ready, a single candidate is built at the current parameter inside the node shape.
        // Otherwise the model builds every candidate.
        if (isReady() || m == null) {
            if (m != null) {
                // A null parameter falls back to the model's default.
                if (cat == null) {
                    cat = m.getDefaultParameter();
                }

                Size env = source.getBox().getSize();

                this.results = new ObjectList();
                this.results.add(new NodeLabelCandidate(m.getPlacement(env, context.getNodeShape(featureNode), cat), cat, this.source, false));
                if (_boo_ == 0) {
                    return;
                }
            }

            // Reached with a null model; the message is logged and there is no candidate.
            DebugLog.print("Label Model null !");
            this.results = new ObjectList();
            if (_boo_ == 0) {
                return;
            }
        }
        this.results = m.getCandidates(source, context.getNodeShape(featureNode));
    }

    @Override
    public void release() {
        // Resets the label to the model's default parameter, so the label must have a model.
        source.setParameter(source.getModel().getDefaultParameter());
    }

    @Override
    public String toString() {
        return source.toString();
    }

    private static final long KEY = LongCipher.create(5174662678936139805L, 2971180471933361772L, null).decrypt(134653475927324L);
}
