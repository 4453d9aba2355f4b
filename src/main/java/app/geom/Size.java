/*
 * An immutable width and height pair, as Region.getSize returns it.
 */
package app.geom;

public class Size {
    public final double width;
    public final double height;

    public Size(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
