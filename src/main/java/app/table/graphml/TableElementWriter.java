package app.table.graphml;

import app.graphml.io.OwnElementIO;

// The Table element of table nodes, kept as it stands.
public class TableElementWriter extends OwnElementIO {
    public TableElementWriter() {
        super("Table");
    }
}
