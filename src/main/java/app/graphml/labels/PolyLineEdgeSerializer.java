/*
 * Reads and writes edge realizers as the PolyLineEdge element, with labels as children.
 */
package app.graphml.labels;

class PolyLineEdgeSerializer extends ElementKeys {
    PolyLineEdgeSerializer() {
        super("PolyLineEdge");
    }
}
