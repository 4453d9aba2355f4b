/*
 * Node serializer constructed with only the name SvgNode.
 */
package app.graphml.labels;

class SvgRealizerSerializer extends NodeSerializer {
    SvgRealizerSerializer() {
        super("SvgNode");
    }
}
