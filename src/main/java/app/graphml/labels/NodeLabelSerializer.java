/*
 * Handles the NodeLabel element through OwnElementIO, not through a label class.
 */
package app.graphml.labels;

import app.graphml.io.OwnElementIO;

class NodeLabelSerializer extends OwnElementIO {
    NodeLabelSerializer() {
        super("NodeLabel");
    }
}
