/*
 * Turns an EdgeLabel element of the graph XML namespace into an EdgeLabel object for the
 * surrounding parse. parse checks the node, gets a label from createEdgeLabel, then has
 * parseEdgeLabel fill it. createEdgeLabel reuses a label offered by the current label owner or
 * makes a new one. parseEdgeLabel reads, in a fixed order, the icon, the shared label data, the
 * model attributes, a location for model 4, and a preferred placement descriptor. Lookup tables
 * for model names, positions and placements are static maps shared from LabelConstants.
 */
package app.graphml.labels;

import app.table.EdgeLabel;
import app.table.Graph;
import app.table.LabelOwner;

import app.layout.ModelParameter;
import app.layout.PlacementDescriptor;
import app.graphml.core.ElementContext;
import app.graphml.core.ElementHandler;
import app.graphml.core.ParseContext;
import app.graphml.core.ParseException;
import app.graphml.core.XmlUtils;
import app.support.LabelConstants;
import app.graph.Edge;
import app.graph.GraphContext;
import app.geom.Location;

import java.awt.geom.Point2D;
import java.util.Map;

import javax.swing.Icon;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class EdgeLabelParser implements ElementHandler
{
  /**
   * Maps modelPosition attribute strings to codes; a missing key or a value that is not a Byte is
   * ignored by applyModelParameters.
   */
  static final Map modelPositions;
  static final Map modelNames;
  static final Map preferredPlacements;
  static Class loaderClass;

  static
  {
    modelPositions = LabelConstants.MODEL_POSITIONS;
    modelNames = LabelConstants.MODEL_NAMES;
    preferredPlacements = LabelConstants.PREFERRED_PLACEMENTS;
  }

  /**
   * Order matters: applyModelParameters sets the model that applyPosition tests, so the location
   * is read only once the model is known. The placement descriptor child is applied after any
   * preferredPlacement attribute.
   */
  protected void parseEdgeLabel(ParseContext context, Node node, EdgeLabel label)
    throws ParseException
  {
    applyIcon(context, node, label);
    ParseUtils.parseLabel(node, label, new LabelFactory(null), context);
    applyModelParameters(context, node, label);
    applyPosition(context, node, label);
    applyPreferredPlacement(context, node, label);
  }

  protected void applyIcon(ParseContext context, Node node, EdgeLabel label)
    throws ParseException
  {
    // A missing icon leaves the label's current icon untouched, which also holds for a label
    // reused from its owner.
    Icon icon = ParseUtils.readIcon(node, "icon", context);
    if (icon != null)
      label.setIcon(icon);
  }

  protected void applyPreferredPlacement(ParseContext context, Node node, EdgeLabel label)
    throws ParseException
  {
    // If the child is absent or deserializes to null, the descriptor stays unchanged. A result of
    // another type fails the cast with ClassCastException.
    Node placementNode = XmlUtils.getChildElement(node, "PreferredPlacementDescriptor", "http://www.yworks.com/xml/graphml");
    Object descriptor = null;
    if (placementNode != null)
      descriptor = context.deserialize(placementNode);
    if (descriptor != null)
      label.setPreferredPlacementDescriptor((PlacementDescriptor)descriptor);
  }

  /**
   * Does nothing without a modelName attribute, so distance, ratio, modelPosition,
   * preferredPlacement and x/y are then ignored as well.
   */
  protected void applyModelParameters(ParseContext context, Node node, EdgeLabel label)
    throws ParseException
  {
    NamedNodeMap nodeMap = node.getAttributes();
    Node modelNameItem = nodeMap.getNamedItem("modelName");
    if (modelNameItem != null) {
      String modelName = modelNameItem.getNodeValue();
      if ("custom".equals(modelName)) {
        // a custom model is described by child elements instead of attributes
        Node modelNode = XmlUtils.getChildElement(node, "LabelModel", "http://www.yworks.com/xml/graphml");
        Object model = null;
        if (modelNode != null)
          model = context.deserialize(XmlUtils.getFirstChildElement(modelNode));
        Node parameterNode = XmlUtils.getChildElement(node, "ModelParameter", "http://www.yworks.com/xml/graphml");
        Object parameter = null;
        if (parameterNode != null)
        {
          parameter = context.deserialize(XmlUtils.getFirstChildElement(parameterNode));
        }

        // If no model of type ModelParameter was deserialized, the label keeps its old model. The
        // parameter may still be null here and is passed as it is.
        if (!(model instanceof ModelParameter))
          return;
        label.setLabelModel((ModelParameter)model, parameter);
        return;
      }

      // An unknown name leaves the model as it was, but the attributes below are still read.
      Object nameCode = modelNames.get(modelName);
      if ((nameCode instanceof Byte)) {
        label.setModel(((Byte)nameCode).byteValue());
      }

      Node distItem = nodeMap.getNamedItem("distance");
      if (distItem != null) {
        // Double.parseDouble throws NumberFormatException on malformed text, and nothing here
        // catches it.
        label.setDistance(Double.parseDouble(distItem.getNodeValue()));
      }
      Node ratioItem = nodeMap.getNamedItem("ratio");
      if (ratioItem != null) {
        label.setRatio(Double.parseDouble(ratioItem.getNodeValue()));
      }
      Node modelPos = nodeMap.getNamedItem("modelPosition");
      if (modelPos != null) {
        Object posCode = modelPositions.get(modelPos.getNodeValue());
        if ((posCode instanceof Byte)) {
          label.setModelPosition(((Byte)posCode).byteValue());
        }
      }

      Node preferredPlacement = nodeMap.getNamedItem("preferredPlacement");
      if (preferredPlacement != null) {
        Object placementCode = preferredPlacements.get(preferredPlacement.getNodeValue());
        if ((placementCode instanceof Byte)) {
          label.setPreferredPlacement(((Byte)placementCode).byteValue());
        }
      }

      // models 5 and 6 take a position given by x/y offsets relative to the owner
      if ((label.getModel() == 6) || (label.getModel() == 5))
      {
        Node xItem = nodeMap.getNamedItem("x");
        Node yItem = nodeMap.getNamedItem("y");
        // Both offsets are required; if either is missing, the method ends here.
        if ((xItem == null) || (yItem == null))
          return;
        LabelOwner owner = label.getOwner();
        if (owner != null) {
          Point2D loc = owner.getLocation();
          // Offsets are relative to the owner: with an owner location of (100, 50) and x=10, y=-5,
          // the parameter is asked for at (110, 45).
          Object parameter = label.getModelParameterAt(loc.getX() + Double.parseDouble(xItem.getNodeValue()), loc.getY() + Double.parseDouble(yItem.getNodeValue()));

          // A null result keeps the label's current parameter.
          if (parameter != null)
            label.setModelParameter(parameter);
        }
      }
    }
  }

  /**
   * Only model code 4 reads a location. ParseUtils.readLocation gets the owner location as its
   * origin, and the best parameter is searched against the owner's source and target layouts.
   */
  private void applyPosition(ParseContext context, Node node, EdgeLabel label)
  {
    if (label.getModel() == 4) {
      LabelOwner owner = label.getOwner();
      if (owner != null) {
        Point2D loc = owner.getLocation();
        Location location = ParseUtils.readLocation(node, loc.getX(), loc.getY());
        if (location != null)
          label.setModelParameter(label.getLabelModel().findBestParameter(location, owner, owner.getSourceLayout(), owner.getTargetLayout()));
      }
    }
  }

  /**
   * Reuse happens only while the current object is an Edge in a Graph and the context holds a
   * LabelOwner under ElementKeys.LABEL_OWNER; in every other case a fresh label is made.
   */
  protected EdgeLabel createEdgeLabel(ParseContext context, Node node)
  {
    Object currentElement = context.getCurrentObject();
    GraphContext graphContext = context.getGraph();
    if ((currentElement instanceof Edge) && ((graphContext instanceof Graph))) {
      Object owner = context.lookup(ElementKeys.LABEL_OWNER);
      if ((owner instanceof LabelOwner)) {
        // reuse the owner's existing label instead of creating a new one
        LabelOwner labelOwner = (LabelOwner)owner;
        EdgeLabel label = labelOwner.getReusableLabel();
        if (label != null) {
          // The reused label is removed from its owner before it is returned.
          labelOwner.removeLabel(label);
          return label;
        }
      }
    }
    return new EdgeLabel();
  }

  public void parse(ElementContext elementContext)
    throws ParseException
  {
    Node node = elementContext.getNode();

    // Text and comment nodes are ignored.
    if (node.getNodeType() != Node.ELEMENT_NODE) {
      return;
    }

    // An element with another name or namespace produces no result, so the context's result stays
    // unset.
    if (("EdgeLabel".equals(node.getLocalName())) && ("http://www.yworks.com/xml/graphml".equals(node.getNamespaceURI())))
    {
      EdgeLabel label = createEdgeLabel(elementContext.getContext(), node);
      parseEdgeLabel(elementContext.getContext(), node, label);
      elementContext.setResult(label);
    }
  }

  /**
   * Case-insensitive. The three names map to fixed codes, and other text is parsed as a byte.
   * Unparseable text such as "top" or "300" (out of byte range) yields 0, the same as "center".
   */
  private static byte parseAlignment(String placement)
  {
    placement = placement.toLowerCase();
    if ("center".equals(placement))
      return 0;
    if ("left".equals(placement))
      return 2;
    if ("right".equals(placement))
      return 1;
    try
    {
      return Byte.parseByte(placement);
    }
    catch (NumberFormatException e) {
    }
    return 0;
  }

  static byte toAlignment(String placement)
  {
    return parseAlignment(placement);
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error that keeps the original
   * message.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException cnf) {
      throw new NoClassDefFoundError(cnf.getMessage());
    }
  }
}
