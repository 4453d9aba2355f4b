/*
 * The node realizer serializer for the InsetNode element, with model class Bounded.
 */
package app.graphml.labels;

class InsetRealizerSerializer extends NodeSerializer {
    InsetRealizerSerializer() {
        super("InsetNode");
    }
}
