/*
 * A node label service made from a tag, with no state of its own.
 */
package app.graphml.labels;

import app.table.EmptyStub;

class NodeLabelProvider {
    NodeLabelProvider(EmptyStub tag) {
    }
}
