package app.graphml.labels;

// A core realizer serializer: plain node realizers under its element name.
class DiamondRealizerSerializer extends NodeSerializer {
    DiamondRealizerSerializer() {
        super("DiamondNode");
    }
}
