package app.label.place;

import app.geom.Coordinate;
import app.geom.Segment;
import app.graph.Edge;

// A segment of an edge that candidates should not cross.
class Marker extends Segment {
    private final Edge edge;

    Marker(Edge edge, Coordinate a, Coordinate b) {
        super(a, b);
        this.edge = edge;
    }

    Edge getEdge() {
        return edge;
    }
}
