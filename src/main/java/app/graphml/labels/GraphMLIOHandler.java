/*
 * Sets up GraphML reading and writing for this graph model by extending the base handler's hook
 * methods. The constructor fills the realizer serializer lists and registers default input and
 * output handlers. Each later reader or writer setup hook adds data handlers, output handlers,
 * serializers, lookups, event listeners and properties. Handlers tied to labels, ports, bends and
 * edges are added only when the context is a Graph, while graph-level ones are always added. The
 * serializer and deserializer lists are exposed package-wide through static accessors for the
 * other handlers.
 */
package app.graphml.labels;

import app.graph.GraphContext;
import app.graphml.io.AbstractGraphMLIOHandler;
import app.graphml.io.input.GraphMLContext;
import app.graphml.io.input.GraphMLReader;
import app.graphml.io.input.InputHandler;
import app.graphml.io.output.GraphMLWriter;
import app.graphml.io.output.HierarchyAccess;
import app.graphml.io.output.OutputHandler;
import app.table.EdgeRealizerIO;
import app.table.Graph;
import app.table.GraphSettingsIO;
import app.table.LongCipher;
import app.table.NodeRealizerIO;
import app.table.graphml.TableElementReader;
import app.table.graphml.TableElementWriter;
import app.table.hierarchy.Graphics;

import java.util.LinkedList;
import java.util.List;

public class GraphMLIOHandler extends AbstractGraphMLIOHandler {
	
	/**
	 * Realizer serializers and deserializers, each kept newest-first because addSerializer inserts
	 * at index 0.
	 */
	private List serializers = new LinkedList();
	private List deserializers = new LinkedList();

	/**
	 * Lazily filled caches of the class objects used as lookup keys. Each is set on first use in
	 * the methods below, so later calls reuse the same Class instance.
	 */
	static Class hierarchyAccessClass;
	static Class edgeLabelClass;
	static Class graphClass;
	static Class serializerClass;
	static Class relatedClass;
	static Class nodeLabelClass;
	static Class edgeInfoClass;
	static Class labelModelInfoClass;
	static Class portClass;
	static Class sliderClass;
	static Class realizerDataReaderClass;
	static Class layoutClass;
	static Class defaultClass;

	private static final long cipherKey = LongCipher.create(
			-1276824638974320986L, 5889057722074529224L, null)
			.decrypt(194390826839480L);

	/**
	 * Runs the base registration first, then installs lookups for the hierarchy access, edge label
	 * provider and graph provider on the writer.
	 */
	protected void registerWriterExtensions(final GraphContext context,
			final GraphMLWriter writer) {
		final long key = cipherKey ^ 0x51749088fab1L;
		super.registerWriterExtensions(context, writer);
		final HierarchyAccess hierarchy = createHierarchyAccess(context, writer);
		// No hierarchy lookup is installed when createHierarchyAccess returns null, which is the
		// case for non-Graph contexts or graphs without a Graphics helper.
		if (hierarchy != null) {
			Class k = hierarchyAccessClass;
			if (k == null) {
				k = hierarchyAccessClass = HierarchyAccess.class;
			}
			writer.setLookup(k, hierarchy);
		}
		Class k2 = edgeLabelClass;
		if (k2 == null) {
			k2 = edgeLabelClass = EdgeLabelProvider.class;
		}
		writer.setLookup(k2, new EdgeLabelProvider(null));
		Class k3 = graphClass;
		if (k3 == null) {
			k3 = graphClass = GraphProvider.class;
		}
		writer.setLookup(k3, new GraphProvider(null));
	}

	/**
	 * Returns an adapter only for a Graph that has a Graphics helper. Any other context yields
	 * null, so callers must handle null.
	 */
	protected HierarchyAccess createHierarchyAccess(GraphContext context,
			GraphMLWriter writer) {
		if (context instanceof Graph) {
			final Graphics helper = Graphics.forGraph(context);
			if (helper != null) {
				return new GraphHelperAdapter(helper, context);
			}
		}
		return null;
	}

	/**
	 * The core serializers are registered first, then default writers, then default readers.
	 */
	public GraphMLIOHandler() {
		this.registerCoreSerializers();
		this.registerDefaultWriters();
		this.registerDefaultReaders();
	}

	/**
	 * All four Graph-specific data handlers are added only for Graph contexts, while the graph
	 * handler is added for every context.
	 */
	protected void registerReaderExtensions(final GraphContext context,
			final GraphMLReader reader) {
		super.registerReaderExtensions(context, reader);
		if (context instanceof Graph) {
			reader.addDataHandler(this.createEdgeLabelHandler());
			reader.addDataHandler(this.createPortHandler());
			reader.addDataHandler(this.createBendHandler());
			reader.addDataHandler(this.createNodeLabelHandler());
		}
		reader.addDataHandler(this.createGraphHandler());
	}

	protected InputHandler createNodeLabelHandler() {
		return new Builder(this);
	}

	protected InputHandler createEdgeLabelHandler() {
		return new EdgeLabelHandler(this);
	}

	protected InputHandler createPortHandler() {
		return new PortHandler(this);
	}

	protected InputHandler createBendHandler() {
		return new BendHandler(this);
	}

	protected InputHandler createGraphHandler() {
		return new GraphHandler(this);
	}

	/**
	 * Mirrors registerReaderExtensions on the writing side: parameter, label and edge writers only
	 * for Graph contexts, and the node label writer always.
	 */
	protected void writeExtensions(final GraphContext context,
			final GraphMLWriter writer) {
		super.writeExtensions(context, writer);
		if (context instanceof Graph) {
			writer.addHandler(this.createParameterWriter());
			writer.addHandler(this.createLabelWriter());
			writer.addHandler(this.createEdgeWriter());
		}
		writer.addHandler(this.createNodeLabelWriter());
	}

	protected OutputHandler createNodeLabelWriter() {
		return new NodeLabelWriter(this);
	}

	protected OutputHandler createEdgeWriter() {
		return new EdgeWriter(this);
	}

	protected OutputHandler createLabelWriter() {
		return new LabelWriter(this);
	}

	protected OutputHandler createParameterWriter() {
		return new ParameterWriter(this);
	}

	/**
	 * Adds the same eleven serializer types that registerReaderSerializers adds to the reader.
	 * Each side gets its own fresh instances.
	 */
	protected void registerWriterSerializers(final GraphContext context,
			final GraphMLWriter writer) {
		super.registerWriterSerializers(context, writer);
		writer.addHandler(new GenericEdgeSerializer());
		writer.addHandler(new PolyLineEdgeSerializer());
		writer.addHandler(new ArcEdgeSerializer());
		writer.addHandler(new SplineEdgeSerializer());
		writer.addHandler(new BezierEdgeSerializer());
		writer.addHandler(new EdgeLabelSerializer());
		writer.addHandler(new NodeLabelSerializer());
		writer.addHandler(new GroupNodeSerializer());
		writer.addHandler(new TableNodeSerializer());
		writer.addHandler(new ImageNodeSerializer());
		writer.addHandler(new GenericNodeSerializer());
	}

	protected void registerReaderSerializers(final GraphContext context,
			final GraphMLReader reader) {
		super.registerReaderSerializers(context, reader);
		reader.addHandler(new GenericEdgeSerializer());
		reader.addHandler(new PolyLineEdgeSerializer());
		reader.addHandler(new ArcEdgeSerializer());
		reader.addHandler(new SplineEdgeSerializer());
		reader.addHandler(new BezierEdgeSerializer());
		reader.addHandler(new EdgeLabelSerializer());
		reader.addHandler(new NodeLabelSerializer());
		reader.addHandler(new GroupNodeSerializer());
		reader.addHandler(new TableNodeSerializer());
		reader.addHandler(new ImageNodeSerializer());
		reader.addHandler(new GenericNodeSerializer());
	}

	/**
	 * NodeRealizerIO, EdgeRealizerIO and GraphSettingsIO appear here and again in
	 * registerDefaultWriters. Each registration creates a separate instance. The four data readers
	 * receive this handler so they can reach the serializer lists.
	 */
	private void registerDefaultReaders() {
		super.addInputHandler(new NodeRealizerIO());
		super.addInputHandler(new NodeLabelModelReader());
		super.addInputHandler(new RotatedLabelModelParser());
		super.addInputHandler(new FreeLabelModelReader());
		super.addInputHandler(new SliderLabelModelReader());
		super.addInputHandler(new RotatedSliderLabelModelSerializer());
		super.addInputHandler(new DescriptorReader());
		super.addInputHandler(new InsetsReader());
		super.addInputHandler(new TableElementReader());
		super.addInputHandler(new EdgeRealizerIO());
		super.addInputHandler(new GraphSettingsIO());
		super.addInputHandler(new NodeDataReader(this));
		super.addInputHandler(new EdgeDataReader(this));
		super.addInputHandler(new GraphDataReader(this));
		super.addInputHandler(new PortDataReader(this));
	}

	private void registerDefaultWriters() {
		super.addOutputHandler(new NodeRealizerIO());
		super.addOutputHandler(new NodeLabelModelWriter());
		super.addOutputHandler(new EdgeLabelModelWriter());
		super.addOutputHandler(new FreeLabelModelWriter());
		super.addOutputHandler(new SliderLabelModelWriter());
		super.addOutputHandler(new RotatedSliderLabelModelWriter());
		super.addOutputHandler(new DescriptorWriter());
		super.addOutputHandler(new InsetsWriter());
		super.addOutputHandler(new TableElementWriter());
		super.addOutputHandler(new EdgeRealizerIO());
		super.addOutputHandler(new GraphSettingsIO());
		super.addOutputHandler(new NodeDataWriter(this));
		super.addOutputHandler(new EdgeDataWriter(this));
		super.addOutputHandler(new GraphDataWriter(this));
		super.addOutputHandler(new PortDataWriter(this));
	}

	/**
	 * Installs the reader-side lookups after the base hook. The RealizerDataReader key maps to a
	 * ConfigurationHandler, which registers unknown configuration names. The graph provider key
	 * shares its cache field with registerWriterExtensions.
	 */
	protected void attachHandlerHook(final GraphContext context,
			final GraphMLReader reader) {
		final long key = cipherKey ^ 0x412de42d5658L;
		super.attachHandlerHook(context, reader);
		Class k = nodeLabelClass;
		if (k == null) {
			k = nodeLabelClass = NodeLabelProvider.class;
		}
		reader.setLookup(k, new NodeLabelProvider(null));
		k = edgeInfoClass;
		if (k == null) {
			k = edgeInfoClass = EdgeInfoProvider.class;
		}
		reader.setLookup(k, new EdgeInfoProvider(this));
		k = labelModelInfoClass;
		if (k == null) {
			k = labelModelInfoClass = LabelModelInfoProvider.class;
		}
		reader.setLookup(k, new LabelModelInfoProvider(this));
		k = portClass;
		if (k == null) {
			k = portClass = PortProvider.class;
		}
		reader.setLookup(k, new PortProvider(this));
		k = sliderClass;
		if (k == null) {
			k = sliderClass = SliderProvider.class;
		}
		reader.setLookup(k, new SliderProvider(this));
		k = realizerDataReaderClass;
		if (k == null) {
			k = realizerDataReaderClass = RealizerDataReader.class;
		}
		reader.setLookup(k, new ConfigurationHandler(this));
		k = graphClass;
		if (k == null) {
			k = graphClass = GraphProvider.class;
		}
		reader.setLookup(k, new GraphProvider(null));
	}

	/**
	 * Adds a write event listener that holds this handler, then registers a layout provider lookup
	 * on the writer.
	 */
	protected void registerLayoutWriter(final GraphContext context,
			final GraphMLWriter writer) {
		final long key = cipherKey ^ 0x51ce6c4f9bd9L;
		super.registerLayoutWriter(context, writer);
		writer.getWriteEvents().addListener(new WriteEventHandler(this));
		Class k = layoutClass;
		if (k == null) {
			k = layoutClass = LayoutProvider.class;
		}
		writer.setLookup(k, new LayoutProvider());
	}

	protected void attachReadListeners(final GraphContext context,
			final GraphMLReader reader) {
		super.attachReadListeners(context, reader);
		reader.getReadEvents().addListener(new ReadEventHandler(this));
	}

	/**
	 * Picks the parse context by graph kind: a Graph with a Graphics helper gets the
	 * hierarchy-aware context, any other Graph gets the default one, and non-Graph contexts use
	 * the base class choice.
	 */
	protected GraphMLContext createGraphMLContext(
			final GraphMLReader reader, final GraphContext context) {
		if (context instanceof Graph) {
			if (Graphics.forGraph(context) != null) {
				return new HierarchyGraphMLContext();
			}
			return new DefaultGraphMLContext();
		}
		return super.createGraphMLContext(reader, context);
	}

	protected void registerCoreSerializers() {
		this.addSerializer(new DiamondRealizerSerializer());
		this.addSerializer(new OctagonRealizerSerializer());
		this.addSerializer(new InsetRealizerSerializer());
		this.addSerializer(new NinePatchRealizerSerializer());
		this.addSerializer(new RectangleRealizerSerializer());
		this.addSerializer(new SvgRealizerSerializer());
		this.addSerializer(new ShapeRealizerSerializer());
		this.addSerializer(new ShinyRealizerSerializer());
		this.addSerializer(new GradientRealizerSerializer());
		this.addSerializer(new GlowRealizerSerializer());
		this.addSerializer(new ShadowRealizerSerializer());
		this.addSerializer(new QuadCurveEdgeSerializer());
		this.addSerializer(new RotationRealizerSerializer());
		this.addSerializer(new ScrollBarRealizerSerializer());
	}

	/**
	 * Turns on the writer flag for ignoring unknown realizers after the base properties are set,
	 * so it overrides any base value for that key.
	 */
	protected void setWriterProperties(final GraphContext context,
			final GraphMLWriter writer) {
		final long key = cipherKey ^ 0x1ce30118d3e6L;
		super.setWriterProperties(context, writer);
		writer.setProperty(
				"y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS",
				Boolean.TRUE);
	}

	/**
	 * Sets three reader flags to TRUE: unknown realizers, resource errors and postprocessor errors
	 * are ignored rather than failing the read.
	 */
	protected void setReaderProperties(final GraphContext context,
			final GraphMLReader reader) {
		final long key = cipherKey ^ 0x14f8c81d0d1eL;
		super.setReaderProperties(context, reader);
		reader.setProperty(
				"y.io.graphml.input.DeserializationProperties.IGNORE_UNKNOWN_REALIZERS",
				Boolean.TRUE);
		reader.setProperty(
				"y.io.graphml.input.DeserializationProperties.IGNORE_RESOURCE_ERRORS",
				Boolean.TRUE);
		reader.setProperty(
				"y.io.graphml.graph2d.PostprocessorInputHandler.IGNORE_POSTPROCESSOR_ERRORS",
				Boolean.TRUE);
	}

	/**
	 * Rejects null with IllegalArgumentException. Inserting at index 0 puts the newest entry
	 * first: adding A and then B leaves the list as [B, A]. Registering the same instance twice
	 * stores it twice.
	 */
	public void addSerializer(final RealizerSerializer serializer) {
		final long key = cipherKey ^ 0x36ec61bb2427L;
		if (serializer == null) {
			throw new IllegalArgumentException("serializer may not be null");
		}
		this.serializers.add(0, serializer);
	}

	public void addSerializer(final RealizerDeserializer serializer) {
		final long key = cipherKey ^ 0xd78a9bf0d14L;
		if (serializer == null) {
			throw new IllegalArgumentException("serializer may not be null");
		}
		this.deserializers.add(0, serializer);
	}

	/**
	 * List.remove drops only the first equal entry and does nothing if the serializer is absent. A
	 * serializer added twice needs two removals.
	 */
	public void removeSerializer(final RealizerSerializer serializer) {
		this.serializers.remove(serializer);
	}

	public void removeSerializer(final RealizerDeserializer serializer) {
		this.deserializers.remove(serializer);
	}

	/**
	 * Returns the handler's own list rather than a copy, so changes made through it alter what
	 * this handler uses.
	 */
	static List getDeserializers(
			final GraphMLIOHandler handler) {
		return handler.deserializers;
	}

	static List getSerializers(final GraphMLIOHandler handler) {
		return handler.serializers;
	}

	// Resolves a class by name; a missing class surfaces as NoClassDefFoundError.
	static Class loadClass(final String name) {
		try {
			return Class.forName(name);
		} catch (final ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
