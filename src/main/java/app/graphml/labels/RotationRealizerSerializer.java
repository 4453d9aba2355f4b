/*
 * Node serializer constructed with only the name RotationNode.
 */
package app.graphml.labels;

class RotationRealizerSerializer extends NodeSerializer {
    RotationRealizerSerializer() {
        super("RotationNode");
    }
}
