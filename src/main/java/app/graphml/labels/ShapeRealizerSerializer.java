package app.graphml.labels;

class ShapeRealizerSerializer extends NodeSerializer {
    ShapeRealizerSerializer() {
        super("ShapeNode");
    }
}
