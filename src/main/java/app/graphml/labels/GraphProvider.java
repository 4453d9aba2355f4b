/*
 * A graph service made from a tag, with no state of its own.
 */
package app.graphml.labels;

import app.table.EmptyStub;

class GraphProvider {
    GraphProvider(EmptyStub tag) {
    }
}
