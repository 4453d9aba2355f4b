package app.graphml.labels;

// The core realizer serializers: plain node realizers under their element names.
class DiamondRealizerSerializer extends NodeSerializer {
    DiamondRealizerSerializer() {
        super("DiamondNode");
    }
}

class OctagonRealizerSerializer extends NodeSerializer {
    OctagonRealizerSerializer() {
        super("OctagonNode");
    }
}

class InsetRealizerSerializer extends NodeSerializer {
    InsetRealizerSerializer() {
        super("InsetNode");
    }
}

class NinePatchRealizerSerializer extends NodeSerializer {
    NinePatchRealizerSerializer() {
        super("NinePatchNode");
    }
}

class RectangleRealizerSerializer extends NodeSerializer {
    RectangleRealizerSerializer() {
        super("RectangleNode");
    }
}

class SvgRealizerSerializer extends NodeSerializer {
    SvgRealizerSerializer() {
        super("SvgNode");
    }
}

class ShapeRealizerSerializer extends NodeSerializer {
    ShapeRealizerSerializer() {
        super("ShapeNode");
    }
}

class ShinyRealizerSerializer extends NodeSerializer {
    ShinyRealizerSerializer() {
        super("ShinyNode");
    }
}

class GradientRealizerSerializer extends NodeSerializer {
    GradientRealizerSerializer() {
        super("GradientNode");
    }
}

class GlowRealizerSerializer extends NodeSerializer {
    GlowRealizerSerializer() {
        super("GlowNode");
    }
}

class ShadowRealizerSerializer extends NodeSerializer {
    ShadowRealizerSerializer() {
        super("ShadowNode");
    }
}

class RotationRealizerSerializer extends NodeSerializer {
    RotationRealizerSerializer() {
        super("RotationNode");
    }
}

class ScrollBarRealizerSerializer extends NodeSerializer {
    ScrollBarRealizerSerializer() {
        super("ScrollBarNode");
    }
}
