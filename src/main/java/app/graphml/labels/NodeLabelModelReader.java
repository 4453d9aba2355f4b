package app.graphml.labels;

import app.graphml.io.OwnElementIO;

// Readers and writers of elements that no part of a graph holds: each keeps its own element as it stands.
class NodeLabelModelReader extends OwnElementIO {
    NodeLabelModelReader() {
        super("NodeLabelModel");
    }
}

class NodeLabelModelWriter extends OwnElementIO {
    NodeLabelModelWriter() {
        super("NodeLabelModel");
    }
}

class FreeLabelModelReader extends OwnElementIO {
    FreeLabelModelReader() {
        super("FreeLabelModel");
    }
}

class FreeLabelModelWriter extends OwnElementIO {
    FreeLabelModelWriter() {
        super("FreeLabelModel");
    }
}

class SliderLabelModelReader extends OwnElementIO {
    SliderLabelModelReader() {
        super("SliderLabelModel");
    }
}

class SliderLabelModelWriter extends OwnElementIO {
    SliderLabelModelWriter() {
        super("SliderLabelModel");
    }
}

class NodeLabelSerializer extends OwnElementIO {
    NodeLabelSerializer() {
        super("NodeLabel");
    }
}

class GraphDataReader extends OwnElementIO {
    GraphDataReader(GraphMLIOHandler handler) {
        super("GraphData");
    }
}

class GraphDataWriter extends OwnElementIO {
    GraphDataWriter(GraphMLIOHandler handler) {
        super("GraphData");
    }
}

class PortDataReader extends OwnElementIO {
    PortDataReader(GraphMLIOHandler handler) {
        super("PortData");
    }
}

class PortDataWriter extends OwnElementIO {
    PortDataWriter(GraphMLIOHandler handler) {
        super("PortData");
    }
}
