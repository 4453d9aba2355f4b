package app.label;

import app.geom.Location;

// One possible place of a label: its box and the model parameter that gives it.
public class LabelCandidate {
    private final Location box;
    private final Object parameter;
    private final Object owner;
    private final boolean internal;

    protected LabelCandidate(Location box, Object parameter, Object owner, boolean internal) {
        this.box = box;
        this.parameter = parameter;
        this.owner = owner;
        this.internal = internal;
    }

    public Location getBox() {
        return box;
    }

    public Object getParameter() {
        return parameter;
    }

    // the label
    public Object getOwner() {
        return owner;
    }

    // true for an edge label candidate on its own edge
    public boolean isInternal() {
        return internal;
    }
}
