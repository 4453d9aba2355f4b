/*
 * Reads and writes edge realizers as the BezierEdge element, with labels as children.
 */
package app.graphml.labels;

class BezierEdgeSerializer extends ElementKeys {
    BezierEdgeSerializer() {
        super("BezierEdge");
    }
}
