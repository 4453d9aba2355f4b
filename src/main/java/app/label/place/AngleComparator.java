/*
 * Orders points by the angle of their offset to the points' centroid, which the constructor
 * averages once; compare measures each offset from the direction (0,-1) over a full turn.
 */
package app.label.place;

import app.geom.Point;

import java.util.Comparator;

class AngleComparator implements Comparator {
    private Point centroid;

    private AngleComparator(Point[] points) {
        int trace = Flags.trace;

        double sumX = 0.0D;
        double sumY = 0.0D;

        for (int i = 0; i < points.length; i++) {
            sumX += points[i].x;
            sumY += points[i].y;
            if (trace != 0) {
                return;
            }
            if (trace != 0) {
                break;
            }
        }

        this.centroid = new Point(sumX / points.length, sumY / points.length);
    }

    public int compare(Object a, Object b) {
        Point p = (Point) a;
        Point q = (Point) b;

        double pdx = this.centroid.x - p.x;
        double pdy = this.centroid.y - p.y;

        double qdx = this.centroid.x - q.x;
        double qdy = this.centroid.y - q.y;

        // This is the cosine of the offset against (0,-1), so acos gives 0 to π; for example an
        // offset of (0,1) gives cp = -1, which is an angle of π.
        double cp = -pdy / Math.sqrt(pdx * pdx + pdy * pdy);
        double cq = -qdy / Math.sqrt(qdx * qdx + qdy * qdy);

        double ap = Math.acos(cp);
        double aq = Math.acos(cq);

        // Offsets on the other side of (0,-1) get the reflex angle instead, which widens the range
        // to a full turn.
        if (!Geometry.isClockwise(0.0D, -1.0D, pdx, pdy)) {
            ap = 2 * Math.PI - ap;
        }
        if (!Geometry.isClockwise(0.0D, -1.0D, qdx, qdy)) {
            aq = 2 * Math.PI - aq;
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
