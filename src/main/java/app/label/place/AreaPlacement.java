/*
 * Offers the label candidates of one node label in fixed mode. When the step is ready, apply
 * builds one candidate from the label's current parameter, or the model's default if none is set.
 * Otherwise it asks the model for all of its candidates. release resets the label to the model's
 * default parameter.
 */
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

    NodeLabel label;

    public AreaPlacement(int priority, NodeLabel label) {
        super(priority);
        this.mode = MODE_FIXED;

        this.label = label;
    }

    @Override
    public void apply(LabelingGraph context) {

        long key = KEY ^ 0x58a1447a1f3fL;

        int trace = Flags.trace;

        NodeLabelModel m = label.getModel();
        Object parameter = label.getParameter();
        Node node = context.getNode(this.label);

        // A ready step keeps only the label's chosen position, and a null model is sent into this
        // branch too, where it gives no candidate.
        if (isReady() || m == null) {
            if (m != null) {
                if (parameter == null) {
                    parameter = m.getDefaultParameter();
                }

                Size size = label.getBox().getSize();

                this.results = new ObjectList();
                this.results.add(new NodeLabelCandidate(m.getPlacement(size, context.getNodeShape(node), parameter), parameter, this.label, false));
                if (trace == 0) {
                    return;
                }
            }

            // Reached with a null model; the message is logged and there is no candidate.
            DebugLog.print("Label Model null !");
            this.results = new ObjectList();
            if (trace == 0) {
                return;
            }
        }
        // When the step is not ready and a model exists, every candidate the model offers for the
        // node's shape becomes a result.
        this.results = m.getCandidates(label, context.getNodeShape(node));
    }

    @Override
    public void release() {
        label.setParameter(label.getModel().getDefaultParameter());
    }

    @Override
    public String toString() {
        return label.toString();
    }

    private static final long KEY = LongCipher.create(5174662678936139805L, 2971180471933361772L, null).decrypt(134653475927324L);
}
