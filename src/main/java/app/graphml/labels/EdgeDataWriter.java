/*
 * Writes LabelOwner edge realizers through the handler's serializers.
 */
package app.graphml.labels;

import app.table.LabelOwner;

class EdgeDataWriter extends RealizerData {
    EdgeDataWriter(GraphMLIOHandler handler) {
        super(handler, LabelOwner.class);
    }
}
