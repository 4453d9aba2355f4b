/*
 * The node realizer serializer for the GradientNode element, with model class Bounded.
 */
package app.graphml.labels;

class GradientRealizerSerializer extends NodeSerializer {
    GradientRealizerSerializer() {
        super("GradientNode");
    }
}
