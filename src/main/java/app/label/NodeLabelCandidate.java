package app.label;

import app.geom.Location;

public class NodeLabelCandidate extends LabelCandidate {
    public NodeLabelCandidate(Location box, Object parameter, NodeLabel label, boolean active) {
        super(box, parameter, label, active);
    }
}
