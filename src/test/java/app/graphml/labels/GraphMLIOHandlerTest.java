/*
 * Round-trip tests for the GraphML handler. A sample graph with a group, custom realizers and
 * several label models is written to a UTF-8 string, read back into a fresh graph that carries a
 * Graphics hierarchy, and checked attribute by attribute. Further tests cover a configuration that
 * is missing at read time, a user serializer that replaces the built-in one, and fallback values
 * for unparsable numbers.
 */
package app.graphml.labels;

import static org.junit.Assert.*;

import app.geom.Coordinate;
import app.geom.Extent;
import app.geom.Location;
import app.graph.Edge;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.NodeList;
import app.graphml.core.ElementContext;
import app.graphml.core.ParseContext;
import app.graphml.io.output.WriteContext;
import app.graphml.io.output.XmlWriter;
import app.layout.PlacementDescriptor;
import app.layout.PositionParameter;
import app.layout.RotatedDiscreteParameter;
import app.support.LabelConstants;
import app.table.Bounded;
import app.table.EdgeLabel;
import app.table.GenericNodeRealizer;
import app.table.Graph;
import app.table.LabelOwner;
import app.table.QuadCurveEdge;
import app.table.hierarchy.Graphics;
import app.util.Log;
import app.view.RotatedSliderLabelModel;
import app.view.RotatedSliderLabelParameter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class GraphMLIOHandlerTest {
    /**
     * The cast assumes the node's realizer is a GenericNodeRealizer, as it is for nodes made with
     * the plain createNode.
     */
    private static GenericNodeRealizer realizer(Graph g, Node n) {
        return (GenericNodeRealizer) g.getRealizer(n);
    }

    // Nodes a, b, c with b and c in a group and a plain node; a QuadCurveEdge a-b with a rotated discrete
    // label; an edge a-c with a named, a rotated slider and a free label at a position.
    private static Graph sample() {
        // The "box" configuration must be registered before setConfiguration uses it at the next
        // step.
        GenericNodeRealizer.getConfigurationRegistry().addConfig("box", GenericNodeRealizer.getConfigurationRegistry().createMap());
        Graph g = new Graph();
        // The constructor registers the hierarchy under g, so Graphics.forGraph(g) can find it
        // later.
        Graphics h = new Graphics(g);
        Node a = g.createNode(), b = g.createNode(), c = g.createNode();
        realizer(g, a).setConfiguration("box");
        NodeList children = new NodeList();
        children.add(b);
        children.add(c);
        // Adds a fourth node, the group, with b and c as its children.
        h.createGroupNode(children);
        QuadCurveEdge q = new QuadCurveEdge();
        q.setStraightness(0.3);
        // The edge's realizer is replaced before labels are attached, so the labels belong to q.
        g.setRealizer(g.createEdge(a, b), q);
        EdgeLabel discrete = new EdgeLabel();
        discrete.setLabelModel(new RotatedDiscreteParameter(7), new PositionParameter(16));
        q.addLabel(discrete);
        // The a-c edge keeps its default realizer and is used only as a label owner.
        LabelOwner owner = g.getRealizer(g.createEdge(a, c));
        EdgeLabel named = new EdgeLabel();
        named.setModel(LabelConstants.MODEL_NAMES.get("six_pos"));
        named.setDistance(5);
        named.setRatio(0.25);
        named.setPreferredPlacement(LabelConstants.PREFERRED_PLACEMENTS.get("target"));
        named.setPreferredPlacementDescriptor(new PlacementDescriptor());
        owner.addLabel(named);
        RotatedSliderLabelModel slider = new RotatedSliderLabelModel((byte) 1);
        slider.setDistance(3);
        EdgeLabel custom = new EdgeLabel();
        custom.setLabelModel(slider, new RotatedSliderLabelParameter(2, 0.4, true));
        owner.addLabel(custom);
        EdgeLabel free = new EdgeLabel();
        free.setModel(LabelConstants.MODEL_NAMES.get("free"));
        free.setModelParameter(new Location(new Coordinate(12, 34)));
        owner.addLabel(free);
        // The fifth node, so the graph written out has 5 nodes and 2 edges.
        g.createNode(new Bounded());
        return g;
    }

    /**
     * Decodes the bytes as UTF-8 so the assertions can search the text.
     */
    private static String write(GraphMLIOHandler handler, Graph g) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        handler.write(g, out);
        return out.toString("UTF-8");
    }

    private static Graph read(GraphMLIOHandler handler, String xml) throws Exception {
        Graph g = new Graph();
        // The result is unused because the constructor registers the hierarchy under g, which
        // forGraph relies on after reading.
        new Graphics(g);
        handler.read(g, new ByteArrayInputStream(xml.getBytes("UTF-8")));
        return g;
    }

    /**
     * The tag text is spliced into the start tag, so it may carry attributes, as at 635. The y
     * prefix is bound to XmlWriter.Y and the parser is namespace-aware so the prefix resolves.
     */
    private static Element element(String tag) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new InputSource(new StringReader(
            "<y:" + tag + " xmlns:y='" + XmlWriter.Y + "'/>"))).getDocumentElement();
    }

    @Test
    public void writesGraph() throws Exception {
        String xml = write(new GraphMLIOHandler(), sample());
        assertTrue(xml.contains("configuration=\"box\""));
        assertTrue(xml.contains("straightness=\"0.3\""));
        // Splitting on a tag yields one more piece than there are matches, so this demands exactly
        // two graph elements, one more than the root graph.
        assertEquals(2, xml.split("<graph ").length - 1);
        assertTrue(xml.contains("modelName=\"six_pos\""));
        assertTrue(xml.contains("<y:RotatedSliderEdgeLabelModel"));
        assertEquals(1, xml.split("<y:ShapeNode ").length - 1);
    }

    @Test
    public void readsWrittenGraph() throws Exception {
        GraphMLIOHandler handler = new GraphMLIOHandler();
        Graph g = read(handler, write(handler, sample()));
        // Counts a, b, c, the group node and the Bounded node.
        assertEquals(5, g.nodeCount());
        assertEquals(2, g.edgeCount());
        Graphics h = Graphics.forGraph(g);
        Node group = null;
        for (NodeCursor c = g.nodes(); c.ok(); c.next()) {
            // Keeps the last group node seen; the sample has only one.
            group = h.isGroupNode(c.node()) ? c.node() : group;
        }
        assertEquals(2, new NodeList(h.getChildren(group)).size());
        // This relies on the edge cursor returning a-b first and a-c second.
        Edge[] edges = new ArrayList<Object>(new app.graph.EdgeList(g.edges())).toArray(new Edge[0]);
        assertEquals("box", realizer(g, edges[0].source()).getConfiguration());
        assertSame(group, h.getParentNode(edges[0].target()));
        QuadCurveEdge q = (QuadCurveEdge) g.getRealizer(edges[0]);
        // A zero tolerance demands the exact value written as "0.3".
        assertEquals(0.3, q.getStraightness(), 0);
        RotatedDiscreteParameter discrete = (RotatedDiscreteParameter) q.getLabel(0).getLabelModel();
        assertEquals(7, discrete.getCandidateMask());
        assertEquals(16, ((PositionParameter) q.getLabel(0).getModelParameter()).getPosition());
        LabelOwner owner = g.getRealizer(edges[1]);
        EdgeLabel named = owner.getLabel(0), custom = owner.getLabel(1);
        assertEquals((byte) LabelConstants.MODEL_NAMES.get("six_pos"), named.getModel());
        assertEquals((byte) LabelConstants.PREFERRED_PLACEMENTS.get("target"), named.getPreferredPlacement());
        assertEquals(1, ((RotatedSliderLabelModel) custom.getLabelModel()).getMode());
        RotatedSliderLabelParameter p = (RotatedSliderLabelParameter) custom.getModelParameter();
        assertTrue(p.isInvertingSign());
        Extent at = ((Location) owner.getLabel(2).getModelParameter()).getBounds();
        assertEquals(12, at.getX(), 1e-9);
        assertEquals(34, at.getY(), 1e-9);
        // Writing the read graph again must give the same single ShapeNode as the first write.
        assertEquals(1, write(handler, g).split("<y:ShapeNode ").length - 1);
    }

    @Test
    public void unknownConfigurationGetsDefaultWithWarning() throws Exception {
        GraphMLIOHandler handler = new GraphMLIOHandler();
        Graph g = sample();
        GenericNodeRealizer.getConfigurationRegistry().addConfig("gone", GenericNodeRealizer.getConfigurationRegistry().createMap());
        // g.nodes().node() is the first node, a.
        realizer(g, g.nodes().node()).setConfiguration("gone");
        String xml = write(handler, g);
        // The configuration is removed after writing and before reading, so the reader meets a
        // name it does not know.
        GenericNodeRealizer.getConfigurationRegistry().removeConfig("gone");
        List<String> warnings = new ArrayList<>();
        Handler log = new Handler() {
            public void publish(LogRecord r) {
                warnings.add(r.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // The handler is attached only around the read and removed in finally, so later logging is
        // not captured even if reading throws.
        Log.LOGGER.addHandler(log);
        try {
            g = read(handler, xml);
        } finally {
            Log.LOGGER.removeHandler(log);
        }
        // The configuration name survives the read even though its definition was missing.
        assertEquals("gone", realizer(g, g.nodes().node()).getConfiguration());
        // After the read the registry again lists "gone".
        assertTrue(GenericNodeRealizer.getConfigurationRegistry().getConfigNames().contains("gone"));
        assertTrue(warnings.toString(), warnings.contains("Configuration gone not found, substituting default configuration"));
    }

    @Test
    public void customSerializerOverridesBuiltIn() throws Exception {
        // Claims GenericNodeRealizer through getModelClass, writes a fixed h of 9, and on read
        // sets the size to a width of 7 and the parsed h as height.
        RealizerSerializer<Bounded> mine = new RealizerSerializer<Bounded>() {
            public String getTypeName() {
                return "Mine";
            }

            public String getNamespace() {
                return "urn:mine";
            }

            public Class getModelClass() {
                return GenericNodeRealizer.class;
            }

            public void readFromXml(Bounded r, org.w3c.dom.Node element, ParseContext context) {
                r.setSize(7, Double.parseDouble(((Element) element).getAttribute("h")));
            }

            public void writeToXml(Bounded r, XmlWriter writer, WriteContext context) {
                writer.writeAttribute("h", 9);
            }
        };
        GraphMLIOHandler handler = new GraphMLIOHandler();
        handler.addSerializer(mine);
        String xml = write(handler, sample());
        // No GenericNode text in the output shows the added serializer fully replaced the built-in
        // one.
        assertFalse(xml.contains("GenericNode"));
        Graph g = read(handler, xml);
        // The height comes only from the h attribute, so 9 proves the custom reader ran.
        assertEquals(9, g.getRealizer(g.nodes().node()).getHeight(), 0);
    }

    @Test
    public void rotatedModelFallsBackOnUnparsableNumbers() throws Exception {
        // All three numeric attributes are unparsable.
        ElementContext c = new ElementContext(element("RotatedDiscreteEdgeLabelModel candidateMask='x' angle='y' distance='z'"), null);
        new RotatedLabelModelParser().parse(c);
        RotatedDiscreteParameter discrete = (RotatedDiscreteParameter) c.getResult();
        // The test expects the fallback mask 63, angle 0 and distance 2.
        assertEquals(63, discrete.getCandidateMask());
        assertEquals(0, discrete.getAngle(), 0);
        assertEquals(2, discrete.getDistance(), 0);
    }
}
