package app.graphml.labels;

import app.table.EmptyStub;

// A service registered with the writer under its own class.
class EdgeLabelProvider {
    EdgeLabelProvider(EmptyStub tag) {
    }
}
