/*
 * Element keys constructed with only the name SplineEdge.
 */
package app.graphml.labels;

class SplineEdgeSerializer extends ElementKeys {
    SplineEdgeSerializer() {
        super("SplineEdge");
    }
}
