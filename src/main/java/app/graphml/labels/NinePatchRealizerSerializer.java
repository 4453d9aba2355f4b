/*
 * The node realizer serializer for the NinePatchNode element, with model class Bounded.
 */
package app.graphml.labels;

class NinePatchRealizerSerializer extends NodeSerializer {
    NinePatchRealizerSerializer() {
        super("NinePatchNode");
    }
}
