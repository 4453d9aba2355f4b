/*
 * Builds label-model objects from two element names of the graph XML namespace. The model element
 * becomes a RotatedDiscreteParameter set up from its attributes, and the parameter element becomes
 * a PositionParameter. Other nodes, names or namespaces leave the result unset.
 */
package app.graphml.labels;

import app.layout.PositionParameter;
import app.layout.RotatedDiscreteParameter;
import app.graphml.core.ElementContext;
import app.graphml.core.ElementHandler;
import app.graphml.core.ParseContext;
import app.graphml.core.ParseException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class RotatedLabelModelParser
  implements ElementHandler
{
  public void parse(ElementContext elementContext)
    throws ParseException
  {
    Node currentNode = elementContext.getNode();
    if (currentNode.getNodeType() != Node.ELEMENT_NODE) {
      return;
    }
    if (!"http://www.yworks.com/xml/graphml".equals(currentNode.getNamespaceURI())) {
      return;
    }
    String elementName = currentNode.getLocalName();
    if ("RotatedDiscreteEdgeLabelModel".equals(elementName))
    {
      elementContext.setResult(createRotatedParameter(currentNode, elementContext.getContext()));
    }
    else if ("RotatedDiscreteEdgeLabelModelParameter".equals(elementName))
    {
      elementContext.setResult(createPosition(currentNode, elementContext.getContext()));
    }
  }

  protected Object createPosition(Node node, ParseContext context)
  {
    Node positionItem = node.getAttributes().getNamedItem("position");
    // Defaults to 128, the value "center" maps to, when the attribute is absent.
    int position = 128;
    if (positionItem != null) {
      position = parsePosition(positionItem.getNodeValue());
    }

    return new PositionParameter(position);
  }

  /**
   * Case-insensitive. Names map to single-bit values from 1 to 256, and other text is read as a
   * decimal int, so a combined value like "3" passes through unchanged. Unparseable text falls
   * back to 128.
   */
  private static int parsePosition(String position)
  {
    position = position.toLowerCase();
    if ("shead".equals(position)) {
      return 1;
    }
    if ("head".equals(position)) {
      return 2;
    }
    if ("thead".equals(position)) {
      return 4;
    }
    if ("stail".equals(position)) {
      return 8;
    }
    if ("tail".equals(position)) {
      return 16;
    }
    if ("ttail".equals(position)) {
      return 32;
    }
    if ("scenter".equals(position)) {
      return 64;
    }
    if ("center".equals(position)) {
      return 128;
    }
    if ("tcenter".equals(position)) {
      return 256;
    }

    try
    {
      return Integer.parseInt(position);
    }
    catch (NumberFormatException e) {
    }
    return 128;
  }

  protected Object createRotatedParameter(Node node, ParseContext context)
  {
    NamedNodeMap nodeMap = node.getAttributes();
    // A missing or malformed candidateMask both become 63. Only a valid integer, including 0 or a
    // negative number, is used as given.
    int candidateMask = 0;
    Node maskNode = nodeMap.getNamedItem("candidateMask");
    if (maskNode != null)
      try {
        candidateMask = Integer.parseInt(maskNode.getNodeValue());
      }
      catch (NumberFormatException ex) {
        candidateMask = 63;
      }
    else {
      candidateMask = 63;
    }
    RotatedDiscreteParameter param = new RotatedDiscreteParameter(candidateMask);

    Node autoRotationNode = nodeMap.getNamedItem("autoRotationEnabled");
    boolean autoRotationEnabled = false;
    if (autoRotationNode != null) {
      // Boolean.valueOf is true only for "true" in any letter case, so any other text turns the
      // option off without an error.
      autoRotationEnabled = Boolean.valueOf(autoRotationNode.getNodeValue()).booleanValue();
    }
    param.setAutoRotationEnabled(autoRotationEnabled);

    Node autoFlippingNode = nodeMap.getNamedItem("autoFlippingEnabled");
    boolean autoFlippingEnabled = false;
    if (autoFlippingNode != null) {
      autoFlippingEnabled = Boolean.valueOf(autoFlippingNode.getNodeValue()).booleanValue();
    }
    param.setAutoFlippingEnabled(autoFlippingEnabled);

    Node angleNode = nodeMap.getNamedItem("angle");
    double angle = 0.0D;
    if (angleNode != null) {
      try {
        // Malformed angle text falls back to 0 rather than failing the parse.
        angle = Double.parseDouble(angleNode.getNodeValue());
      }
      catch (NumberFormatException ex) {
        angle = 0.0D;
      }
    }
    param.setAngle(angle);

    Node distanceNode = nodeMap.getNamedItem("distance");
    // Distance is 2.0 both when absent and when malformed; for example, distance="far" gives 2.0.
    double distance = 2.0D;
    if (distanceNode != null) {
      try {
        distance = Double.parseDouble(distanceNode.getNodeValue());
      }
      catch (NumberFormatException ex) {
        distance = 2.0D;
      }
    }
    param.setDistance(distance);

    Node relativeToSegmentNode = nodeMap.getNamedItem("positionRelativeToSegment");
    boolean relativeToSegment = false;
    if (relativeToSegmentNode != null) {
      // As with the other flags, a value other than "true" in any case leaves segment-relative
      // positioning off.
      relativeToSegment = Boolean.valueOf(relativeToSegmentNode.getNodeValue()).booleanValue();
    }
    param.setPositionRelativeToSegment(relativeToSegment);
    return param;
  }
}
