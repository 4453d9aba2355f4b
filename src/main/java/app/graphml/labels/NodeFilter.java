package app.graphml.labels;

import org.w3c.dom.Node;

// Chooses the DOM nodes to keep.
interface NodeFilter {
    boolean acceptNode(Node node);
}
