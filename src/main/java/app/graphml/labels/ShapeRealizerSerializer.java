/*
 * Node serializer constructed with the name ShapeNode and Bounded.
 */
package app.graphml.labels;

import app.table.Bounded;

class ShapeRealizerSerializer extends NodeSerializer {
    ShapeRealizerSerializer() {
        super("ShapeNode", Bounded.class);
    }
}
