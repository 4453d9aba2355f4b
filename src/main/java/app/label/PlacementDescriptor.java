package app.label;

// The preferred placement of an edge label: internal means on the edge itself.
public class PlacementDescriptor {
    private final boolean internal;

    public PlacementDescriptor(boolean internal) {
        this.internal = internal;
    }

    public boolean isInternal() {
        return internal;
    }
}
