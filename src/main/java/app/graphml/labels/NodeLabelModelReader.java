package app.graphml.labels;

import app.graphml.io.OwnElementIO;

// Reads an element that no part of a graph holds: it keeps the element as it stands.
class NodeLabelModelReader extends OwnElementIO {
    NodeLabelModelReader() {
        super("NodeLabelModel");
    }
}
