/*
 * Turns two element kinds in the graphml namespace into label objects: a
 * RotatedSliderEdgeLabelModel element becomes a model, and a parameter element becomes a
 * parameter. Non-element nodes, other namespaces and other local names are ignored and leave the
 * context's result unset. Every attribute is optional. Missing or unparsable numbers fall back to
 * zero, and booleans are true only for the text "true".
 */
package app.graphml.labels;

import app.graphml.core.ElementContext;
import app.graphml.core.ElementHandler;
import app.graphml.core.ParseContext;
import app.graphml.core.ParseException;
import app.table.LongCipher;
import app.view.RotatedSliderLabelModel;
import app.view.RotatedSliderLabelParameter;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class RotatedSliderLabelModelSerializer
implements ElementHandler {

	private static final long cipherKey = LongCipher.create(
			1678433275761995300L, -8039473558635726323L, null).decrypt(
					65302786809906L);

	public void parse(final ElementContext context)
	throws ParseException {
		final long key = cipherKey ^ 0x1843ca73c504L;
		final Node node = context.getNode();
		String elementName = null;
		if ((node.getNodeType() != Node.ELEMENT_NODE) || !"http://www.yworks.com/xml/graphml".equals(node.getNamespaceURI())) {
			return;
		}

		// read model
		elementName = node.getLocalName();
		// Only one of the two element names can match, so the return after a model parse simply
		// skips the second comparison.
		if ("RotatedSliderEdgeLabelModel"
				.equals(elementName)) {
			context.setResult(this.parseModel(node, context.getContext()));
			return;
		}
		if ("RotatedSliderEdgeLabelModelParameter"
				.equals(elementName)) {
			context.setResult(this.parseParameter(node, context.getContext()));
		}
	}

	/**
	 * Each numeric attribute falls back to its default of 0 when absent or malformed: ratio="x"
	 * gives 0.0 and segment="2.5" gives 0. Boolean.valueOf yields true only for "true" in any
	 * letter case, so "yes" gives false.
	 */
	protected Object parseParameter(final Node node,
			final ParseContext context) {
		final long key = cipherKey ^ 0x3e10b8d1afb1L;
		final NamedNodeMap attributes = node.getAttributes();
		double ratio = 0.0D;
		final Node ratioNode = attributes.getNamedItem("ratio");
		if (ratioNode != null) {
			try {
				ratio = Double.parseDouble(ratioNode.getNodeValue());
			} catch (final NumberFormatException e) {
			}
		}
		int segment = 0;
		final Node segmentNode = attributes.getNamedItem("segment");
		if (segmentNode != null) {
			try {
				segment = Integer.parseInt(segmentNode.getNodeValue());
			} catch (final NumberFormatException e) {
			}
		}
		boolean invertingSign = false;
		final Node invertingSignNode = attributes
		.getNamedItem("invertingSign");
		if (invertingSignNode != null) {
			invertingSign = Boolean.valueOf(invertingSignNode.getNodeValue()).booleanValue();
		}
		// The constructor takes segment, ratio and invertingSign in that order.
		return new RotatedSliderLabelParameter(segment, ratio, invertingSign);
	}

	/**
	 * The mode is parsed first because the model is constructed with it. Every setter is then
	 * called with either the parsed value or its default, so a model built from an element with no
	 * attributes gets distance 0.0, angle 0.0 and all three flags false.
	 */
	protected Object parseModel(final Node node,
			final ParseContext context) {
		final long key = cipherKey ^ 0x7ed87df3cb29L;
		final NamedNodeMap attributes = node.getAttributes();
		byte sliderMode = 0;
		final Node sliderModeNode = attributes.getNamedItem("mode");
		if (sliderModeNode != null) {
			sliderMode = parseSliderMode(sliderModeNode.getNodeValue());
		}
		final RotatedSliderLabelModel slider = new RotatedSliderLabelModel(
				sliderMode);
		double dParam = 0.0D;
		final Node distanceNode = attributes.getNamedItem("distance");
		if (distanceNode != null) {
			try {
				dParam = Double.parseDouble(distanceNode.getNodeValue());
			} catch (final NumberFormatException e) {
			}
		}
		slider.setDistance(dParam);
		boolean bParam = false;
		final Node autoRotationEnabledNode = attributes
		.getNamedItem("autoRotationEnabled");
		if (autoRotationEnabledNode != null) {
			bParam = Boolean.valueOf(autoRotationEnabledNode.getNodeValue())
			.booleanValue();
		}
		slider.setAutoRotationEnabled(bParam);
		// bParam is reset before each boolean attribute so a value read for one flag cannot carry
		// over to the next.
		bParam = false;
		final Node autoFlippingEnabledNode = attributes
		.getNamedItem("autoFlippingEnabled");
		if (autoFlippingEnabledNode != null) {
			bParam = Boolean.valueOf(autoFlippingEnabledNode.getNodeValue())
			.booleanValue();
		}
		slider.setAutoFlippingEnabled(bParam);
		// dParam is also reset before reading the angle, so a distance value never leaks into it.
		dParam = 0.0D;
		final Node angleNode = attributes.getNamedItem("angle");
		if (angleNode != null) {
			try {
				dParam = Double.parseDouble(angleNode.getNodeValue());
			} catch (final NumberFormatException e) {
			}
		}
		slider.setAngle(dParam);
		bParam = false;
		final Node distanceRelativeToEdgeNode = attributes
		.getNamedItem("distanceRelativeToEdge");
		if (distanceRelativeToEdgeNode != null) {
			bParam = Boolean.valueOf(distanceRelativeToEdgeNode.getNodeValue())
			.booleanValue();
		}
		slider.setDistanceRelativeToEdge(bParam);
		return slider;
	}

	/**
	 * Mode names are matched case-insensitively: "center_slider" gives 0, "side_slider" gives 1
	 * and "single_side_slider" gives 2. Any other text is read as a byte number. For example, "1"
	 * gives 1, "abc" gives 0, and "300" gives 0 because it is out of byte range and throws
	 * NumberFormatException.
	 */
	private static byte parseSliderMode(final String mode) {
		final long key = cipherKey ^ 0x4e29be2b4ec7L;
		byte sliderMode = 0;

		final String modeString = mode.toLowerCase();
		if ("center_slider".equals(modeString)) {
			return 0;
		}
		if ("side_slider".equals(modeString)) {
			return 1;
		}
		if ("single_side_slider".equals(modeString)) {
			return 2;
		}
		try {
			sliderMode = Byte.parseByte(mode);
		} catch (final NumberFormatException e) {
			sliderMode = 0;
		}

		return sliderMode;
	}

}
