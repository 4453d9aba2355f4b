/*
 * Reports pairs of items by comparing only the bounding boxes of their outlines, never the exact
 * shapes.
 */
package app.geom;

import java.util.List;
import java.util.function.Function;

public interface IntersectionListener {
    void onPair(Object a, Object b);

    // Calls onPair for every pair of items whose boxes (the bounds of their outlines) overlap.
    static void sweep(List<?> items, Function<Object, Location> outline, IntersectionListener l) {
        // Bounds are computed once per item, so the outline function runs n times rather than once
        // per pair.
        Extent[] e = new Extent[items.size()];
        for (int i = 0; i < e.length; i++) {
            e[i] = outline.apply(items.get(i)).getBounds();
        }
        for (int i = 0; i < e.length; i++) {
            for (int j = i + 1; j < e.length; j++) {
                // The comparisons are strict, so boxes that only touch are not reported: a box
                // ending at x=2 and one starting at 2 fail 2 < 2. Each pair is reported once, in
                // list order.
                if (e[i].getX() < e[j].getX() + e[j].getWidth() && e[j].getX() < e[i].getX() + e[i].getWidth()
                    && e[i].getY() < e[j].getY() + e[j].getHeight() && e[j].getY() < e[i].getY() + e[i].getHeight()) {
                    l.onPair(items.get(i), items.get(j));
                }
            }
        }
    }
}
