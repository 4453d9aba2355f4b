/*
 * Reads and writes edge realizers as the ArcEdge element, with labels as children.
 */
package app.graphml.labels;

class ArcEdgeSerializer extends ElementKeys {
    ArcEdgeSerializer() {
        super("ArcEdge");
    }
}
