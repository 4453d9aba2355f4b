/*
 * Keeps a private copy of its corner points. intersects projects both outlines onto every edge
 * normal of each and reports overlap only when no axis separates them.
 */
package app.geom;

// A convex outline given by its corner points: a box that may be rotated, or a segment.
public class Location {
    private final Coordinate[] points;

    public Location(Coordinate... points) {
        this.points = points.clone();
    }

    /**
     * The corners run (x,y), (x+w,y), (x+w,y+h), (x,y+h), so consecutive points form the box
     * edges.
     */
    public Location(Extent e) {
        this(new Coordinate(e.getX(), e.getY()), new Coordinate(e.getX() + e.getWidth(), e.getY()),
            new Coordinate(e.getX() + e.getWidth(), e.getY() + e.getHeight()),
            new Coordinate(e.getX(), e.getY() + e.getHeight()));
    }

    /**
     * Returns a copy, so callers cannot change the outline's array.
     */
    public static Coordinate[] toPoints(Location loc) {
        return loc.points.clone();
    }

    public Extent getBounds() {
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (Coordinate p : points) {
            minX = Math.min(minX, p.x);
            minY = Math.min(minY, p.y);
            maxX = Math.max(maxX, p.x);
            maxY = Math.max(maxY, p.y);
        }
        return new Extent(minX, minY, maxX - minX, maxY - minY);
    }

    // Separating axes: the outlines overlap by more than eps unless an edge normal of one separates them.
    public static boolean intersects(Location a, Location b, double eps) {
        return !separated(a, b, eps) && !separated(b, a, eps);
    }

    private static boolean separated(Location a, Location b, double eps) {
        Coordinate[] p = a.points;
        for (int i = 0; i < p.length; i++) {
            Coordinate q = p[(i + 1) % p.length];
            // This is the normal of the edge from p[i] to q. Wrapping to the first point closes
            // the outline, and a two-point segment yields one axis twice, once reversed.
            double nx = p[i].y - q.y, ny = q.x - p[i].x;
            double len = Math.hypot(nx, ny);
            // Repeated points give zero-length edges, which have no normal and are skipped.
            if (len == 0) {
                continue;
            }
            double[] ra = range(a, nx / len, ny / len), rb = range(b, nx / len, ny / len);
            // Ranges [0,2] and [1,3] overlap by 1, so they intersect with eps 0.5 but count as
            // separated with eps 1. Touching ranges are separated even at eps 0.
            if (ra[1] - eps <= rb[0] || rb[1] - eps <= ra[0]) {
                return true;
            }
        }
        return false;
    }

    private static double[] range(Location l, double nx, double ny) {
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (Coordinate c : l.points) {
            double d = c.x * nx + c.y * ny;
            min = Math.min(min, d);
            max = Math.max(max, d);
        }
        return new double[] {min, max};
    }
}
