/*
 * The node realizer serializer for the OctagonNode element, with model class Bounded.
 */
package app.graphml.labels;

class OctagonRealizerSerializer extends NodeSerializer {
    OctagonRealizerSerializer() {
        super("OctagonNode");
    }
}
