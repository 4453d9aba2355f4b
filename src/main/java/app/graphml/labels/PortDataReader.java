/*
 * Handles the PortData element through OwnElementIO for reading.
 */
package app.graphml.labels;

import app.graphml.io.OwnElementIO;

class PortDataReader extends OwnElementIO {
    PortDataReader(GraphMLIOHandler handler) {
        super("PortData");
    }
}
