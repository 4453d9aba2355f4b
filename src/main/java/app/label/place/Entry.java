package app.label.place;

import app.geom.Location;
import app.geom.Region;
import app.label.LabelCandidate;

// An item of the conflict sweep: 0 node region, 1 edge segment, 2 candidate, 3 fixed region.
class Entry {
    private final int type;
    private final Object owner;
    private final Location shape;
    private final LabelCandidate candidate;

    Entry(int type, Object owner, Location shape, LabelCandidate candidate) {
        this.type = type;
        this.owner = owner;
        this.shape = shape;
        this.candidate = candidate;
    }

    int getType() {
        return type;
    }

    // the node or edge
    Object getOwner() {
        return owner;
    }

    LabelCandidate getCandidate() {
        return candidate;
    }

    Region getRegion() {
        return (Region) shape;
    }

    Location getShape() {
        return shape;
    }

    // entries carry no extra bounds
    Location getBounds() {
        return null;
    }
}
