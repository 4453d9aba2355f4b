/*
 * Keeps node data of key port in the graph's data provider of that name.
 */
package app.graphml.labels;

class PortHandler extends KeyData {
    PortHandler(GraphMLIOHandler handler) {
        super("node", "port");
    }
}
