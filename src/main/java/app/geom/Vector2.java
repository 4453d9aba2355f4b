/*
 * An immutable Point2 value; since the constructor is private, instances come from the static of
 * factory.
 */
package app.geom;

public final class Vector2 implements Point2 {
    private final double x;
    private final double y;

    private Vector2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static Vector2 of(double x, double y) {
        return new Vector2(x, y);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
