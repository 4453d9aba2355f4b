package app.label.place;

final class Geometry {
    private Geometry() {
    }

    // true when (x2, y2) turns clockwise from (x1, y1), with y pointing down
    static boolean isClockwise(double x1, double y1, double x2, double y2) {
        return x1 * y2 - y1 * x2 > 0;
    }
}
