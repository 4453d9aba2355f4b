package app.layout;

import app.geom.Position;
import app.graph.GraphContext;
import app.graph.Node;
import java.util.HashMap;
import java.util.Map;

// A graph with a centre and a size for each node.
public class PlacementGraph extends GraphContext {
    private final Map<Integer, double[]> boxes = new HashMap<>(); // by node index: centre x, y, width, height

    private double[] box(int index) {
        return boxes.computeIfAbsent(index, i -> new double[4]);
    }

    public Position getCenter(Node n) {
        double[] b = box(n.getIndex());
        return new Position(b[0], b[1]);
    }

    // the upper left corner of the node with the given index
    public Position getLocation(int index) {
        double[] b = box(index);
        return new Position(b[0] - b[2] / 2, b[1] - b[3] / 2);
    }

    public double getWidth(Node n) {
        return box(n.getIndex())[2];
    }

    public double getHeight(Node n) {
        return box(n.getIndex())[3];
    }

    public void setCenter(Node n, double x, double y) {
        double[] b = box(n.getIndex());
        b[0] = x;
        b[1] = y;
    }

    public void setSize(Node n, double width, double height) {
        double[] b = box(n.getIndex());
        b[2] = width;
        b[3] = height;
    }
}
