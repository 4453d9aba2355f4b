/*
 * Keeps the graph data of key graph in the graph's data provider, as GraphHandler does.
 */
package app.graphml.labels;

class ParameterWriter extends KeyData {
    ParameterWriter(GraphMLIOHandler handler) {
        super("graph", "graph");
    }
}
