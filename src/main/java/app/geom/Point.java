/*
 * A Coordinate subtype with no behaviour of its own.
 */
package app.geom;

public class Point extends Coordinate {
    public Point(double x, double y) {
        super(x, y);
    }
}
