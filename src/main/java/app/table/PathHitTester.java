/*
 * Tests a styled path against a point, either as a yes/no check or as an intersection count.
 */
package app.table;

import java.awt.geom.GeneralPath;

public interface PathHitTester {
    boolean intersects(LabelOwner owner, PathStyle style, GeneralPath path, double x, double y);

    int countIntersections(LabelOwner owner, PathStyle style, GeneralPath path, double x, double y);
}
