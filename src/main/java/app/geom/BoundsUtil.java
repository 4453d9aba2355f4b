package app.geom;

import app.graph.Node;
import app.graph.ObjectList;
import app.table.Bounded;
import app.table.Graph;
import java.awt.geom.Rectangle2D;

public final class BoundsUtil {
    private BoundsUtil() {
    }

    // The union of the boxes of the listed nodes; empty at the origin when the list holds none.
    public static Rectangle2D compute(Graph graph, ObjectList elements) {
        Rectangle2D r = null;
        for (Object o : elements) {
            if (o instanceof Node) {
                Bounded b = graph.getRealizer((Node) o);
                Rectangle2D box = new Rectangle2D.Double(b.getX(), b.getY(), b.getWidth(), b.getHeight());
                if (r == null) {
                    r = box;
                } else {
                    r.add(box);
                }
            }
        }
        return r == null ? new Rectangle2D.Double() : r;
    }
}
