/*
 * Keeps the edge data of key bends in the graph's data provider of that name.
 */
package app.graphml.labels;

class BendHandler extends KeyData {
    BendHandler(GraphMLIOHandler handler) {
        super("edge", "bends");
    }
}
