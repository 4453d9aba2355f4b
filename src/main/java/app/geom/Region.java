/*
 * A four-corner outline built from an Extent, with its size and centre derived from its bounds.
 */
package app.geom;

// An axis-aligned area: a node or a label box.
public class Region extends Location {
    public Region(double x, double y, double width, double height) {
        super(new Extent(x, y, width, height));
    }

    public Size getSize() {
        Extent e = getBounds();
        return new Size(e.getWidth(), e.getHeight());
    }

    public Coordinate getCenter() {
        Extent e = getBounds();
        // The centre is the box midpoint: x 0 with width 4 gives 2.
        return new Coordinate(e.getX() + e.getWidth() / 2, e.getY() + e.getHeight() / 2);
    }
}
