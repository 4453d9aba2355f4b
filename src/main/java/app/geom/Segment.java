package app.geom;

// One straight piece of an edge path.
public class Segment extends Location {
    public Segment(Coordinate a, Coordinate b) {
        super(a, b);
    }
}
