/*
 * The node realizer serializer for the GlowNode element, with model class Bounded.
 */
package app.graphml.labels;

class GlowRealizerSerializer extends NodeSerializer {
    GlowRealizerSerializer() {
        super("GlowNode");
    }
}
