package app.layout.radial;

import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

/**
 * The placement of a node: the radius of its circle, its share of the parent's sector and extra lines.
 */
class NodePlacement
    {
    private final double y;
    double extent = 1;
    final List<Line2D> lines = new ArrayList<>();

    NodePlacement(double radius)
        {
        y = radius;
        }

    double getY()
        {
        return y;
        }

    void addLine(double x1, double y1, double x2, double y2)
        {
        lines.add(new Line2D.Double(x1, y1, x2, y2));
        }
    }
