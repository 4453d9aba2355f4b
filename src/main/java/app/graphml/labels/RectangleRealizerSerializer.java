/*
 * Node serializer constructed with only the name RectangleNode.
 */
package app.graphml.labels;

class RectangleRealizerSerializer extends NodeSerializer {
    RectangleRealizerSerializer() {
        super("RectangleNode");
    }
}
