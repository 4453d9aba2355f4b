package app.table.graphml;

import app.graphml.io.OwnElementIO;

// The Table element of table nodes, kept as it stands.
public class TableElementReader extends OwnElementIO {
    public TableElementReader() {
        super("Table");
    }
}
