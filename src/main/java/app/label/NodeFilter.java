package app.label;

import app.geom.Region;

// The geometry of a node, also as an end node of an edge.
public class NodeFilter extends Region {
    public NodeFilter(double x, double y, double width, double height) {
        super(x, y, width, height);
    }
}
