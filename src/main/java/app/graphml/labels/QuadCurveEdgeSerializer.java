/*
 * Reads and writes the straightness of a quad-curve edge as an XML attribute, on top of the
 * element handling of the ElementKeys base class. The type name, namespace and model class
 * identify which element and model type this serializer handles.
 */
package app.graphml.labels;

import app.graphml.core.ParseContext;
import app.graphml.core.ParseException;
import app.graphml.io.output.WriteContext;
import app.graphml.io.output.XmlWriter;
import app.table.LabelOwner;
import app.table.LongCipher;
import app.table.QuadCurveEdge;

import org.w3c.dom.Node;

public class QuadCurveEdgeSerializer extends ElementKeys {

	static Class quadCurveEdgeClass;

	private static final long cipherKey = LongCipher.create(
			3822357315601313894L, -2290799993051444780L, null).decrypt(
					118660542668251L);

	public QuadCurveEdgeSerializer() {}

	public String getTypeName() {
		final long key = cipherKey ^ 0xb839a39eefeL;
		return "QuadCurveEdge";
	}

	public String getNamespace() {
		final long key = cipherKey ^ 0x447a93c54aacL;
		return "http://www.yworks.com/xml/graphml";
	}

	/**
	 * Caches QuadCurveEdge.class in the static field on the first call and returns the cached
	 * value afterwards.
	 */
	public Class getModelClass() {
		final long key = cipherKey ^ 0x481ba227d6d2L;
		return quadCurveEdgeClass == null ? (quadCurveEdgeClass = QuadCurveEdge.class) : quadCurveEdgeClass;
	}

	@Override
	public void readFromXml(final LabelOwner owner,
			final Node element, final ParseContext context) throws ParseException {
		final long key = cipherKey ^ 0x8ab0dc1db96L;
		// The base class reads its part first. The cast that follows throws ClassCastException if
		// the owner is not a QuadCurveEdge.
		super.readFromXml(owner, element, context);
		final QuadCurveEdge edge = (QuadCurveEdge) owner;
		final Node straightnessNode = element.getAttributes().getNamedItem(
				"straightness");
		// A missing attribute leaves the edge's current straightness unchanged. A malformed value
		// propagates NumberFormatException, because nothing here catches it.
		if (straightnessNode != null) {
			edge.setStraightness(Double.parseDouble(straightnessNode
					.getNodeValue()));
		}
	}

	@Override
	public void writeToXml(final LabelOwner owner, final XmlWriter writer,
			final WriteContext context) {
		final long key = cipherKey ^ 0x41a0fc775f46L;
		super.writeToXml(owner, writer, context);
		final QuadCurveEdge edge = (QuadCurveEdge) owner;
		// Straightness is written unconditionally after the base attributes, so a written element
		// always carries it for readFromXml.
		writer.writeAttribute("straightness", edge.getStraightness());
	}

	/**
	 * Resolves a class by name and turns a ClassNotFoundException into NoClassDefFoundError.
	 */
	static Class loadClass(final String what) {
		try {
			return Class.forName(what);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
