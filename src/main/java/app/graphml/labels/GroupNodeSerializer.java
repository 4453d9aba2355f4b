/*
 * The node realizer serializer for the GroupNode element, with model class Bounded.
 */
package app.graphml.labels;

class GroupNodeSerializer extends NodeSerializer {
    GroupNodeSerializer() {
        super("GroupNode");
    }
}
