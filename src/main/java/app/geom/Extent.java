/*
 * An immutable box; Location(Extent) and Location.getBounds treat x and y as its smallest corner,
 * and width and height are stored without checks.
 */
package app.geom;

// An axis-aligned box.
public class Extent {
    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public Extent(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
