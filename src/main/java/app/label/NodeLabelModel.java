/*
 * Places a label of a given size at one of nine grid positions around a node's box, or on its
 * centre. getCandidates lists all nine as candidates, none of them internal.
 */
package app.label;

import app.geom.Coordinate;
import app.geom.Extent;
import app.geom.Region;
import app.geom.Size;
import app.graph.ObjectList;

// Nine places for a node label, parameter 0..8 on a 3x3 grid: 4 is the node's centre, the others lie around it.
public class NodeLabelModel {
    static final double GAP = 2;

    public Object getDefaultParameter() {
        return 4;
    }

    public Region getPlacement(Size size, Region node, Object parameter) {
        int i = (Integer) parameter;
        Extent e = node.getBounds();
        Coordinate c = node.getCenter();
        // For a 40x20 node centred at (50,50) and a 10x6 label with parameter 2: x = 50 + (25+2) =
        // 77 and y = 50 - (13+2) = 35. The label sits above and to the right of the node with a
        // gap of 2.
        double x = c.x + (i % 3 - 1) * ((e.getWidth() + size.width) / 2 + GAP);
        double y = c.y + (i / 3 - 1) * ((e.getHeight() + size.height) / 2 + GAP);
        return new Region(x - size.width / 2, y - size.height / 2, size.width, size.height);
    }

    public ObjectList getCandidates(NodeLabel label, Region node) {
        ObjectList list = new ObjectList();
        for (int i = 0; i < 9; i++) {
            list.add(new NodeLabelCandidate(getPlacement(label.getBox().getSize(), node, i), i, label, false));
        }
        return list;
    }
}
