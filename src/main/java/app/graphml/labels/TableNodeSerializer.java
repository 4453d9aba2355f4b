/*
 * Node serializer constructed with only the name TableNode.
 */
package app.graphml.labels;

class TableNodeSerializer extends NodeSerializer {
    TableNodeSerializer() {
        super("TableNode");
    }
}
