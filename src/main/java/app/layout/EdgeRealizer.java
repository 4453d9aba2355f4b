package app.layout;

import app.geom.Extent;
import app.geom.Location;

// A candidate box of a label, given by its outline.
public class EdgeRealizer {
    private final Location outline;

    public EdgeRealizer(Location outline) {
        this.outline = outline;
    }

    public Location getOutline() {
        return outline;
    }

    public Extent getBounds() {
        return outline.getBounds();
    }
}
