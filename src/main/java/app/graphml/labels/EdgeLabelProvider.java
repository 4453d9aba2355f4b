package app.graphml.labels;

import app.table.EmptyStub;

// Services registered with the reader or writer under their own class.
class EdgeLabelProvider {
    EdgeLabelProvider(EmptyStub tag) {
    }
}

class GraphProvider {
    GraphProvider(EmptyStub tag) {
    }
}

class NodeLabelProvider {
    NodeLabelProvider(EmptyStub tag) {
    }
}

class EdgeInfoProvider {
    EdgeInfoProvider(GraphMLIOHandler handler) {
    }
}

class LabelModelInfoProvider {
    LabelModelInfoProvider(GraphMLIOHandler handler) {
    }
}

class PortProvider {
    PortProvider(GraphMLIOHandler handler) {
    }
}

class SliderProvider {
    SliderProvider(GraphMLIOHandler handler) {
    }
}

class LayoutProvider {
}
