/*
 * Handles the PortData element through OwnElementIO for writing.
 */
package app.graphml.labels;

import app.graphml.io.OwnElementIO;

class PortDataWriter extends OwnElementIO {
    PortDataWriter(GraphMLIOHandler handler) {
        super("PortData");
    }
}
