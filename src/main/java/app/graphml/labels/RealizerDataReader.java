package app.graphml.labels;

import app.graphml.core.ParseContext;
import app.table.GenericNodeRealizer;
import org.w3c.dom.Node;

// A hook the node realizer reader looks up and calls with the realizer's element.
interface RealizerDataReader {
    void read(GenericNodeRealizer realizer, Node dataNode, ParseContext context);
}
