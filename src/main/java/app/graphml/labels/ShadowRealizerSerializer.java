/*
 * Node serializer constructed with only the name ShadowNode.
 */
package app.graphml.labels;

class ShadowRealizerSerializer extends NodeSerializer {
    ShadowRealizerSerializer() {
        super("ShadowNode");
    }
}
