package app.graphml.labels;

// A built-in edge realizer serializer: plain edge realizers under its element name.
class GenericEdgeSerializer extends ElementKeys {
    GenericEdgeSerializer() {
        super("GenericEdge");
    }
}
