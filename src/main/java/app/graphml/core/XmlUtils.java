package app.graphml.core;

import org.w3c.dom.Node;

public final class XmlUtils {
    private XmlUtils() {
    }

    // The first child element with that local name and namespace, or null.
    public static Node getChildElement(Node parent, String localName, String namespaceURI) {
        for (Node n = getFirstChildElement(parent); n != null; n = next(n)) {
            if (localName.equals(n.getLocalName()) && namespaceURI.equals(n.getNamespaceURI())) {
                return n;
            }
        }
        return null;
    }

    public static Node getFirstChildElement(Node parent) {
        Node n = parent.getFirstChild();
        return n == null || n.getNodeType() == Node.ELEMENT_NODE ? n : next(n);
    }

    // The next sibling element, or null.
    public static Node next(Node n) {
        do {
            n = n.getNextSibling();
        } while (n != null && n.getNodeType() != Node.ELEMENT_NODE);
        return n;
    }
}
