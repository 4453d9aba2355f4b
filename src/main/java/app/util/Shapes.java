/*
 * Converts an AWT rectangle into the app's Location type, keeping x, y, width and height.
 */
package app.util;

import app.geom.Extent;
import app.geom.Location;
import java.awt.geom.Rectangle2D;

public final class Shapes {
    private Shapes() {
    }

    public static Location fromRectangle(Rectangle2D r) {
        return new Location(new Extent(r.getX(), r.getY(), r.getWidth(), r.getHeight()));
    }
}
