/*
 * Handles the NodeLabelModel element through OwnElementIO for writing.
 */
package app.graphml.labels;

import app.graphml.io.OwnElementIO;

class NodeLabelModelWriter extends OwnElementIO {
    NodeLabelModelWriter() {
        super("NodeLabelModel");
    }
}
