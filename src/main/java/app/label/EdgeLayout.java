package app.label;

import app.geom.Coordinate;

// The path of a straight edge, from centre to centre of its end nodes.
public class EdgeLayout {
    public final Coordinate source;
    public final Coordinate target;

    public EdgeLayout(Coordinate source, Coordinate target) {
        this.source = source;
        this.target = target;
    }
}
