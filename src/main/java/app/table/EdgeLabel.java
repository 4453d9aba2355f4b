/*
 * Holds one edge label's box, owner and placement settings: the LabelConstants byte codes,
 * alignment, distance, ratio, icon, placement descriptor, and a ModelParameter with its parameter.
 * getModelParameterAt asks the model for the parameter that fits a point, passing the owner's
 * source and target layouts; with NAMED_MODEL that parameter is simply the point's Location.
 * Setting a model code switches the model back to NAMED_MODEL.
 */
package app.table;

import app.geom.Coordinate;
import app.geom.Location;
import app.layout.ModelParameter;
import app.layout.PlacementDescriptor;
import java.awt.Rectangle;
import javax.swing.Icon;

/** A label of an edge realizer. */
public class EdgeLabel {
   /**
    * Set by package code; getModelParameterAt dereferences it, so it must be set before that call.
    */
   LabelOwner owner;
   private final Rectangle item = new Rectangle();

   /** The label's box. */
   public Rectangle getLabelItem() {
      // Returns the live box, so a caller's changes move or resize the label itself.
      return item;
   }

   public LabelOwner getOwner() {
      return owner;
   }

   /** The model of a label with a named model: the best parameter for a location is the location. */
   public static final ModelParameter NAMED_MODEL = new ModelParameter() {
      // Owner and layouts are ignored; the parameter is the given Location itself.
      public Object findBestParameter(Location location, LabelOwner owner, Bounded source, Bounded target) {
         return location;
      }
   };
   private ModelParameter labelModel = NAMED_MODEL;
   private Object modelParameter;
   private byte alignment, model, modelPosition, preferredPlacement;
   private double distance, ratio;
   private Icon icon;
   private PlacementDescriptor descriptor;

   /** 0 centre, 1 right, 2 left */
   public byte getAlignment() {
      return alignment;
   }

   public void setAlignment(byte alignment) {
      this.alignment = alignment;
   }

   public Icon getIcon() {
      return icon;
   }

   public void setIcon(Icon icon) {
      this.icon = icon;
   }

   public PlacementDescriptor getPreferredPlacementDescriptor() {
      return descriptor;
   }

   public void setPreferredPlacementDescriptor(PlacementDescriptor descriptor) {
      this.descriptor = descriptor;
   }

   public ModelParameter getLabelModel() {
      return labelModel;
   }

   /**
    * Replaces model and parameter together, so a parameter never outlives the model it belongs to.
    */
   public void setLabelModel(ModelParameter labelModel, Object parameter) {
      this.labelModel = labelModel;
      modelParameter = parameter;
   }

   public Object getModelParameter() {
      return modelParameter;
   }

   /**
    * Keeps the current model, so the parameter must suit it.
    */
   public void setModelParameter(Object parameter) {
      modelParameter = parameter;
   }

   /** The parameter of the label model for a label at that point. */
   public Object getModelParameterAt(double x, double y) {
      return labelModel.findBestParameter(new Location(new Coordinate(x, y)), owner, owner.getSourceLayout(), owner.getTargetLayout());
   }

   /** One of the codes of LabelConstants.MODEL_NAMES; a named model replaces a custom one. */
   public byte getModel() {
      return model;
   }

   public void setModel(byte model) {
      this.model = model;
      labelModel = NAMED_MODEL;
   }

   public byte getModelPosition() {
      return modelPosition;
   }

   public void setModelPosition(byte modelPosition) {
      this.modelPosition = modelPosition;
   }

   public byte getPreferredPlacement() {
      return preferredPlacement;
   }

   public void setPreferredPlacement(byte preferredPlacement) {
      this.preferredPlacement = preferredPlacement;
   }

   public double getDistance() {
      return distance;
   }

   public void setDistance(double distance) {
      this.distance = distance;
   }

   public double getRatio() {
      return ratio;
   }

   public void setRatio(double ratio) {
      this.ratio = ratio;
   }
}
