package app.table;

import app.graphml.io.OwnElementIO;

// Reads and writes the EdgeRealizer element as it stands.
public class EdgeRealizerIO extends OwnElementIO {
    public EdgeRealizerIO() {
        super("EdgeRealizer");
    }
}
