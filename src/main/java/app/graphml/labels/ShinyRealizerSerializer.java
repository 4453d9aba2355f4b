/*
 * Node serializer constructed with only the name ShinyNode.
 */
package app.graphml.labels;

class ShinyRealizerSerializer extends NodeSerializer {
    ShinyRealizerSerializer() {
        super("ShinyNode");
    }
}
