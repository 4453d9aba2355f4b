/*
 * Handles the GraphData element through OwnElementIO for reading.
 */
package app.graphml.labels;

import app.graphml.io.OwnElementIO;

class GraphDataReader extends OwnElementIO {
    GraphDataReader(GraphMLIOHandler handler) {
        super("GraphData");
    }
}
