package app.graphml.labels;

import app.table.EmptyStub;

// The edge-label part of ParseUtils.parseLabel.
class LabelFactory {
    LabelFactory(EmptyStub tag) {
    }

    byte toAlignment(String value) {
        return EdgeLabelParser.toAlignment(value);
    }
}
