/*
 * Reads edge realizers with the handler's serializers whose model class fits LabelOwner.
 */
package app.graphml.labels;

import app.table.LabelOwner;

class EdgeDataReader extends RealizerData {
    EdgeDataReader(GraphMLIOHandler handler) {
        super(handler, LabelOwner.class);
    }
}
