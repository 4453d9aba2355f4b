/*
 * Builds the document in an XmlWriter and flushes it at the end: one key per output handler, then
 * the root graph with its top-level nodes, with each group's children nested as a graph inside the
 * group's node element. Node and edge ids come from one counter shared in the write context.
 * Events fire as each node, edge and graph element is closed.
 */
package app.graphml.io.output;

import app.graph.Edge;
import app.graph.EdgeList;
import app.graph.GraphContext;
import app.graph.Node;
import app.graph.NodeList;
import app.graphml.io.Events;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.transform.TransformerException;

// Writes a graph as GraphML: groups and folders as nested graphs through the HierarchyAccess lookup,
// <data> through the output handlers, objects through the element writers.
public class GraphMLWriter {
    /**
     * A handler's position i fixes its key id d<i>, used in both the key and the data elements.
     */
    final List<OutputHandler> handlers = new ArrayList<>();
    final List<ElementWriter> writers = new ArrayList<>();
    final Map<Object, Object> lookups = new HashMap<>();
    final Map<String, Object> properties = new HashMap<>();
    private final Events events = new Events();

    public void addHandler(OutputHandler handler) {
        handlers.add(handler);
    }

    public void addHandler(ElementWriter writer) {
        writers.add(writer);
    }

    public void setLookup(Class key, Object value) {
        lookups.put(key, value);
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    public Events getWriteEvents() {
        return events;
    }

    public void write(GraphContext graph, OutputStream out) throws IOException {
        WriteContext ctx = new WriteContext(this, new XmlWriter());
        XmlWriter xml = ctx.getWriter().writeStartElement(XmlWriter.GRAPHML, "graphml")
            .writeAttribute("xmlns:y", XmlWriter.Y);
        // Every handler gets a key, whether or not any item later has a value for it.
        for (int i = 0; i < handlers.size(); i++) {
            xml.writeStartElement(XmlWriter.GRAPHML, "key").writeAttribute("id", "d" + i)
                .writeAttribute("for", handlers.get(i).getScope())
                .writeAttribute("attr.name", handlers.get(i).getName()).writeEndElement();
        }
        // Without HierarchyAccess, every node is top level and the output is flat.
        HierarchyAccess h = (HierarchyAccess) ctx.lookup(HierarchyAccess.class);
        // The root graph sits at the bottom of the container stack; writeGraph writes graph data
        // only at stack size 1, that is, for the root.
        ctx.getContainers().push(graph);
        NodeList top = new NodeList();
        for (Object n : new NodeList(graph.nodes())) {
            // Top-level nodes are those whose parent is the anchor node.
            if (h == null || h.getParentNode(ctx, (Node) n) == h.getAnchorNode(ctx)) {
                top.add(n);
            }
        }
        writeGraph(ctx, h, "G", top);
        try {
            // Closes the graphml element and flushes to out; a TransformerException becomes an
            // IOException.
            xml.writeEndElement().flush(out);
        } catch (TransformerException e) {
            throw new IOException(e);
        }
    }

    private void writeGraph(WriteContext ctx, HierarchyAccess h, String id, NodeList nodes) {
        XmlWriter xml = ctx.getWriter().writeStartElement(XmlWriter.GRAPHML, "graph").writeAttribute("id", id)
            .writeAttribute("edgedefault", "directed");
        if (ctx.getContainers().size() == 1) {
            writeData(ctx, "graph", ctx.getGraph());
        }
        for (Object o : nodes) {
            Node n = (Node) o;
            // Nodes and edges share the counter: two nodes become n0 and n1, and a following edge
            // becomes e2.
            String nid = "n" + ctx.ids.size();
            ctx.ids.put(n, nid);
            xml.writeStartElement(XmlWriter.GRAPHML, "node").writeAttribute("id", nid);
            writeData(ctx, "node", n);
            if (h != null && !h.isNormalNode(ctx, n)) {
                // a group or folder: its children as a nested graph
                ctx.getContainers().push(n);
                // Pushing both the node and its graph grows the stack by two per level, so nested
                // graphs skip graph data. The nested id is the node id plus a colon, for example
                // n0:.
                ctx.getContainers().push(h.getGraph(ctx, n));
                writeGraph(ctx, h, nid + ":", h.getChildren(ctx, n));
                ctx.getContainers().pop();
                ctx.getContainers().pop();
            }
            // The node's event fires after the events of its nested graph.
            xml.writeEndElement();
            events.fire(this, Events.NODE, n);
        }
        EdgeList edges = h != null ? h.getEdges(ctx, ctx.getGraph()) : new EdgeList(ctx.getGraph().edges());
        for (Object o : edges) {
            Edge e = (Edge) o;
            String eid = "e" + ctx.ids.size();
            // Endpoint ids are looked up in ids, which was filled as nodes were written above or
            // in enclosing graphs.
            xml.writeStartElement(XmlWriter.GRAPHML, "edge").writeAttribute("id", eid)
                .writeAttribute("source", ctx.ids.get(h != null ? h.getStartpoint(ctx, e) : e.source()))
                .writeAttribute("target", ctx.ids.get(h != null ? h.getEndpoint(ctx, e) : e.target()));
            ctx.ids.put(e, eid);
            writeData(ctx, "edge", e);
            xml.writeEndElement();
            events.fire(this, Events.EDGE, e);
        }
        xml.writeEndElement();
        events.fire(this, Events.GRAPH, ctx.getGraph());
    }

    private void writeData(WriteContext ctx, String scope, Object item) {
        for (int i = 0; i < handlers.size(); i++) {
            // A handler of another scope, or a null value, writes no data element.
            Object value = scope.equals(handlers.get(i).getScope()) ? handlers.get(i).getValue(ctx, item) : null;
            if (value != null) {
                ctx.getWriter().writeStartElement(XmlWriter.GRAPHML, "data").writeAttribute("key", "d" + i);
                // Strings, numbers and booleans are written as text; anything else goes to the
                // element writers through serialize, which reports whether one took it.
                boolean text = value instanceof String || value instanceof Number || value instanceof Boolean;
                if (text) {
                    ctx.getWriter().writeText(value.toString());
                }
                if (text || ctx.serialize(value)) {
                    ctx.getWriter().writeEndElement();
                } else {
                    // no writer knows the value: no <data> for it
                    ctx.getWriter().dropElement();
                }
            }
        }
    }
}
