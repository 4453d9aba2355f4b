/*
 * Label candidate whose owner is always a node label, by its constructor.
 */
package app.label;

import app.geom.Location;

public class NodeLabelCandidate extends LabelCandidate {
    public NodeLabelCandidate(Location box, Object parameter, NodeLabel label, boolean internal) {
        super(box, parameter, label, internal);
    }
}
