/*
 * Handles the GraphData element through OwnElementIO for writing.
 */
package app.graphml.labels;

import app.graphml.io.OwnElementIO;

class GraphDataWriter extends OwnElementIO {
    GraphDataWriter(GraphMLIOHandler handler) {
        super("GraphData");
    }
}
