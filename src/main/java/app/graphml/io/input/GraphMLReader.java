/*
 * Parses the whole stream into a namespace-aware DOM, then reads in a fixed order: the key table,
 * then nodes recursively from the first top-level graph, then every edge in the document, and last
 * the data of that graph. All nodes must exist before the edges, because edges resolve their
 * endpoints through the id table.
 */
package app.graphml.io.input;

import app.graph.GraphContext;
import app.graphml.core.ElementHandler;
import app.graphml.core.ParseException;
import app.graphml.core.XmlUtils;
import app.graphml.io.Events;
import app.graphml.io.output.XmlWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

// Reads GraphML (DOM) into a graph: nodes and edges by id, a nested graph in a node makes a group
// through the context, each <data> goes to the data handlers of its key.
public class GraphMLReader {
    /**
     * Element handlers, which GraphMLContext.deserialize tries in this order.
     */
    final List<ElementHandler> handlers = new ArrayList<>();
    private final List<InputHandler> dataHandlers = new ArrayList<>();
    final Map<Object, Object> lookups = new HashMap<>();
    private final Map<String, Object> properties = new HashMap<>();
    private final Events events = new Events();
    /**
     * Maps each key id to its attr.name; data handlers match on the name, not the id.
     */
    private final Map<String, String> keys = new HashMap<>();
    /**
     * Maps each node's id attribute to its node and is filled by readNodes.
     */
    private final Map<String, app.graph.Node> ids = new HashMap<>();

    public void addHandler(ElementHandler handler) {
        handlers.add(handler);
    }

    public void addDataHandler(InputHandler handler) {
        dataHandlers.add(handler);
    }

    public void setLookup(Class key, Object value) {
        lookups.put(key, value);
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    public Events getReadEvents() {
        return events;
    }

    public void read(GraphContext graph, InputStream in, GraphMLContext ctx) throws IOException {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            // Without namespace awareness, getLocalName returns null and no element would match.
            f.setNamespaceAware(true);
            read(graph, f.newDocumentBuilder().parse(in).getDocumentElement(), ctx);
        } catch (ParserConfigurationException | SAXException | ParseException e) {
            // Parser and handler failures all surface as an IOException that carries the cause.
            throw new IOException(e);
        }
    }

    private void read(GraphContext graph, Element root, GraphMLContext ctx) throws ParseException {
        ctx.reader = this;
        ctx.graph = graph;
        NodeList keyList = root.getElementsByTagNameNS(XmlWriter.GRAPHML, "key");
        for (int i = 0; i < keyList.getLength(); i++) {
            Element k = (Element) keyList.item(i);
            keys.put(k.getAttribute("id"), k.getAttribute("attr.name"));
        }
        Node g = XmlUtils.getChildElement(root, "graph", XmlWriter.GRAPHML);
        readNodes(ctx, g);
        // A descendant search, so edges inside nested graphs are read here too, in document order.
        NodeList edges = root.getElementsByTagNameNS(XmlWriter.GRAPHML, "edge");
        for (int i = 0; i < edges.getLength(); i++) {
            Element e = (Element) edges.item(i);
            // Endpoints resolve through ids, so an edge may point into any nested graph.
            app.graph.Node s = ids.get(e.getAttribute("source")), t = ids.get(e.getAttribute("target"));
            readData(ctx, e, graph.createEdge(s, t), Events.EDGE);
        }
        readData(ctx, g, graph, Events.GRAPH);
    }

    private app.graph.NodeList readNodes(GraphMLContext ctx, Node g) throws ParseException {
        app.graph.NodeList nodes = new app.graph.NodeList();
        // The loop starts at the first node, but next() visits every following sibling element, so
        // the local-name check skips data, edge and other elements.
        for (Node n = XmlUtils.getChildElement(g, "node", XmlWriter.GRAPHML); n != null; n = XmlUtils.next(n)) {
            if ("node".equals(n.getLocalName())) {
                Node nested = XmlUtils.getChildElement(n, "graph", XmlWriter.GRAPHML);
                // The nested graph is read first, so its nodes exist when the group node is
                // created.
                app.graph.Node node = ctx.createNode(nested == null ? null : readNodes(ctx, nested));
                ids.put(((Element) n).getAttribute("id"), node);
                nodes.add(node);
                readData(ctx, n, node, Events.NODE);
            }
        }
        return nodes;
    }

    private void readData(GraphMLContext ctx, Node element, Object item, int type) throws ParseException {
        // Handlers see the item through getCurrentObject.
        ctx.current = item;
        for (Node d = XmlUtils.getChildElement(element, "data", XmlWriter.GRAPHML); d != null; d = XmlUtils.next(d)) {
            // An unknown key gives a null name, which no handler matches.
            String name = keys.get(((Element) d).getAttribute("key"));
            Node child = XmlUtils.getFirstChildElement(d);
            Object value = null;
            for (InputHandler h : dataHandlers) {
                if (h.getName().equals(name)) {
                    if (value == null) {
                        // The value is the text content when the data has no child element, and
                        // the deserialized element otherwise; once non-null, it is reused by later
                        // handlers of the same name.
                        value = child == null ? d.getTextContent() : ctx.deserialize(child);
                    }
                    h.setValue(ctx, item, value);
                }
            }
        }
        // Fires once per item, after all of its data.
        events.fire(this, type, item);
    }
}
