package app.label.place;

import app.geom.Point;

import java.util.Comparator;

class AngleComparator implements Comparator {
    private Point centroid;

    /**
     * The centroid is the mean of the points. An empty array gives 0/0, which makes both
     * coordinates NaN.
     */
    private AngleComparator(Point[] points) {
        int _boo_ = Flags.trace;

        double d = 0.0D;
        double d2 = 0.0D;

        for (int i = 0; i < points.length; i++) {
            d += points[i].x;
            d2 += points[i].y;
            if (_boo_ != 0) {
                return;
            }
            if (_boo_ != 0) {
                break;
            }
        }

        this.centroid = new Point(d / points.length, d2 / points.length);
    }

    public int compare(Object a, Object b) {
        Point p = (Point) a;
        Point q = (Point) b;

        double dx = this.centroid.x - p.x;
        double dy = this.centroid.y - p.y;

        double dx_ = this.centroid.x - q.x;
        double dy_ = this.centroid.y - q.y;

        // This is the cosine of the angle between the vector from point to centroid and (0, -1).
        // Its acos lies in 0..π.
        double cp = -dy / Math.sqrt(dx * dx + dy * dy);
        double cq = -dy_ / Math.sqrt(dx_ * dx_ + dy_ * dy_);

        double ap = Math.acos(cp);
        double aq = Math.acos(cq);

        // Angles not clockwise of (0, -1) are mirrored to 2π - a, which spans the full circle. A
        // point on the centroid yields NaN and compares equal to everything.
        if (!Geometry.isClockwise(0.0D, -1.0D, dx, dy)) {
            ap = 6.283185307179586D - ap;
        }
        if (!Geometry.isClockwise(0.0D, -1.0D, dx_, dy_)) {
            aq = 6.283185307179586D - aq;
        }
        if (ap < aq) {
            return -1;
        }
        if (ap > aq) {
            return 1;
        }
        return 0;
    }
}
