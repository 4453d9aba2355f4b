/*
 * Label candidate whose owner is always an edge label, by its constructor.
 */
package app.label;

import app.geom.Location;

public class EdgeLabelCandidate extends LabelCandidate {
    public EdgeLabelCandidate(Location box, Object parameter, EdgeLabel label, boolean internal) {
        super(box, parameter, label, internal);
    }
}
