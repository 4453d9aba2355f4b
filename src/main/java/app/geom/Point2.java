/*
 * Read-only x and y access, implemented by Vector2.
 */
package app.geom;

public interface Point2 {
    double getX();

    double getY();
}
