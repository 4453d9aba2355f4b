/*
 * Turns a parameter index into a label box: a fraction of the way along the straight path, shifted
 * along its unit normal. The candidates list covers all nine parameters.
 */
package app.label;

import app.geom.Coordinate;
import app.geom.Region;
import app.geom.Size;
import app.graph.ObjectList;

// The edge-label model. Parameter 0..8: at 1/4, 1/2 or 3/4 of the edge (i % 3), left of (0..2), on (3..5)
// or right of the edge (6..8).
public class ModelParameter {
    public Object getDefaultParameter() {
        return 4;
    }

    public Region getPlacement(Size size, EdgeLayout path, Region source, Region target, Object parameter) {
        int i = (Integer) parameter;
        Coordinate a = path.source, b = path.target;
        double r = (i % 3 + 1) / 4.0, dx = b.x - a.x, dy = b.y - a.y, len = Math.hypot(dx, dy);
        double nx = -dy / len, ny = dx / len;
        // i / 3 - 1 gives -1, 0 or 1. On a path from (0,0) to (100,0), the normal is (0,1); a
        // 20x10 label with parameter 0 gets off = -(5+2) = -7 and centre (25,-7). A zero-length
        // path makes len 0 and the coordinates NaN.
        double off = (i / 3 - 1) * (Math.abs(nx) * size.width / 2 + Math.abs(ny) * size.height / 2 + NodeLabelModel.GAP);
        double x = a.x + r * dx + nx * off, y = a.y + r * dy + ny * off;
        return new Region(x - size.width / 2, y - size.height / 2, size.width, size.height);
    }

    public ObjectList getCandidates(EdgeLabel label, EdgeLayout path, Region source, Region target) {
        ObjectList list = new ObjectList();
        for (int i = 0; i < 9; i++) {
            // Only parameters 3..5, the ones on the edge, are marked internal.
            list.add(new EdgeLabelCandidate(getPlacement(label.getBox().getSize(), path, source, target, i), i, label, i / 3 == 1));
        }
        return list;
    }
}
