package app.table;

import app.graphml.io.OwnElementIO;

// Reads and writes the GraphSettings element as it stands.
public class GraphSettingsIO extends OwnElementIO {
    public GraphSettingsIO() {
        super("GraphSettings");
    }
}
