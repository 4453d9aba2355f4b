package app.graphml.labels;

// The built-in edge realizer serializers: plain edge realizers under their element names.
class GenericEdgeSerializer extends ElementKeys {
    GenericEdgeSerializer() {
        super("GenericEdge");
    }
}

class PolyLineEdgeSerializer extends ElementKeys {
    PolyLineEdgeSerializer() {
        super("PolyLineEdge");
    }
}

class ArcEdgeSerializer extends ElementKeys {
    ArcEdgeSerializer() {
        super("ArcEdge");
    }
}

class SplineEdgeSerializer extends ElementKeys {
    SplineEdgeSerializer() {
        super("SplineEdge");
    }
}

class BezierEdgeSerializer extends ElementKeys {
    BezierEdgeSerializer() {
        super("BezierEdge");
    }
}
