package app.geom;

// A point, such as a node's centre.
public class Position extends Coordinate {
    public Position(double x, double y) {
        super(x, y);
    }
}
