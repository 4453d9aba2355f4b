package app.table;

import app.graphml.io.OwnElementIO;

// Reads and writes the NodeRealizer element as it stands.
public class NodeRealizerIO extends OwnElementIO {
    public NodeRealizerIO() {
        super("NodeRealizer");
    }
}
