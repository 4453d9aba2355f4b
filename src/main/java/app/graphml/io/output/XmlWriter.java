/*
 * Builds a DOM document in memory through a cursor that starts at the document itself. Each start
 * call appends an element under the cursor and moves into it, and each end call moves back to its
 * parent. Attribute and text calls act on whatever element the cursor is on, so the order of start
 * and end calls decides where they land. Flush then serializes the whole tree to the stream.
 */
package app.graphml.io.output;

import java.io.OutputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

// Builds the document element by element; attributes go to the innermost open element, even after
// its children, and flush writes it all.
public class XmlWriter {
    public static final String GRAPHML = "http://graphml.graphdrawing.org/xmlns";
    public static final String Y = "http://www.yworks.com/xml/graphml";
    private final Document doc;
    /**
     * The cursor is the innermost open element, or the document when none is open. Attributes are
     * set on it as an Element, so an attribute needs an element to be open.
     */
    private Node current;

    public XmlWriter() {
        try {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
        current = doc;
    }

    // Elements of the Y namespace get the prefix y.
    public XmlWriter writeStartElement(String namespace, String localName) {
        // Only the Y namespace gets a prefix. For example, (Y, "EdgeLabel") makes y:EdgeLabel,
        // while the GraphML namespace keeps the bare local name.
        current = current.appendChild(doc.createElementNS(namespace, Y.equals(namespace) ? "y:" + localName : localName));
        return this;
    }

    public XmlWriter writeEndElement() {
        current = current.getParentNode();
        return this;
    }

    // Ends the innermost open element and leaves it out.
    public XmlWriter dropElement() {
        Node n = current;
        // Moves the cursor up first, then removes the old element from that parent. The cursor
        // stays on the parent, and the element is gone along with any children written into it.
        writeEndElement().current.removeChild(n);
        return this;
    }

    // A null value writes nothing.
    public XmlWriter writeAttribute(String name, String value) {
        if (value != null) {
            ((Element) current).setAttribute(name, value);
        }
        return this;
    }

    public XmlWriter writeAttribute(String name, double value) {
        // The text comes from String.valueOf, so 12.5 becomes "12.5" and 3 becomes "3.0".
        return writeAttribute(name, String.valueOf(value));
    }

    public XmlWriter writeText(String text) {
        current.appendChild(doc.createTextNode(text));
        return this;
    }

    public XmlWriter writeNode(Node node) {
        // importNode deep-copies the node and its subtree into this document, since a node from
        // another document cannot be appended directly.
        current.appendChild(doc.importNode(node, true));
        return this;
    }

    public void flush(OutputStream out) throws TransformerException {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        // Asks for indented output; the transformer has no stylesheet, so it copies the tree as it
        // is.
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(doc), new StreamResult(out));
    }
}
