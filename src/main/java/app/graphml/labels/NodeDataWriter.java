/*
 * Writes Bounded node realizers through the handler's serializers.
 */
package app.graphml.labels;

import app.table.Bounded;

class NodeDataWriter extends RealizerData {
    NodeDataWriter(GraphMLIOHandler handler) {
        super(handler, Bounded.class);
    }
}
