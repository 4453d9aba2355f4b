/*
 * An edge service built from the handler, with no state of its own.
 */
package app.graphml.labels;

class EdgeInfoProvider {
    EdgeInfoProvider(GraphMLIOHandler handler) {
    }
}
