/*
 * Keeps the graph data of key graph in the graph's data provider of that name.
 */
package app.graphml.labels;

class GraphHandler extends KeyData {
    GraphHandler(GraphMLIOHandler handler) {
        super("graph", "graph");
    }
}
