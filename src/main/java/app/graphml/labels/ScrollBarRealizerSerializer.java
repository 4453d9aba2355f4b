/*
 * Node serializer constructed with only the name ScrollBarNode.
 */
package app.graphml.labels;

class ScrollBarRealizerSerializer extends NodeSerializer {
    ScrollBarRealizerSerializer() {
        super("ScrollBarNode");
    }
}
