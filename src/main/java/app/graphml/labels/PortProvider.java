package app.graphml.labels;

/**
 * A port service built from the handler, with no state of its own.
 */
class PortProvider {
    PortProvider(GraphMLIOHandler handler) {
    }
}
