package app.layout;

import app.geom.Location;
import app.table.Bounded;
import app.table.LabelOwner;

// An edge-label model.
public interface ModelParameter {
    // The parameter that places a label closest to the location; null for none.
    default Object findBestParameter(Location location, LabelOwner owner, Bounded source, Bounded target) {
        return null;
    }
}
