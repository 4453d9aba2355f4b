/*
 * Reads node realizers with the handler's serializers whose model class fits Bounded.
 */
package app.graphml.labels;

import app.table.Bounded;

class NodeDataReader extends RealizerData {
    NodeDataReader(GraphMLIOHandler handler) {
        super(handler, Bounded.class);
    }
}
