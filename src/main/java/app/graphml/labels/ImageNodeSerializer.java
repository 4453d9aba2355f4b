/*
 * The node realizer serializer for the ImageNode element, with model class Bounded.
 */
package app.graphml.labels;

class ImageNodeSerializer extends NodeSerializer {
    ImageNodeSerializer() {
        super("ImageNode");
    }
}
