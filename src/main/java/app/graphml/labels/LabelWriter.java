/*
 * Keeps node data of key port in the graph's data provider of that name.
 */
package app.graphml.labels;

class LabelWriter extends KeyData {
    LabelWriter(GraphMLIOHandler handler) {
        super("node", "port");
    }
}
