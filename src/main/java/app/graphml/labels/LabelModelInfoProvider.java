/*
 * A label model service built from the handler, with no state of its own.
 */
package app.graphml.labels;

class LabelModelInfoProvider {
    LabelModelInfoProvider(GraphMLIOHandler handler) {
    }
}
