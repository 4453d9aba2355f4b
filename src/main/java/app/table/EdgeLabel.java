package app.table;

import java.awt.Rectangle;

/** A label of an edge realizer. */
public class EdgeLabel {
   LabelOwner owner;
   private final Rectangle item = new Rectangle();

   /** The label's box. */
   public Rectangle getLabelItem() {
      return item;
   }

   public LabelOwner getOwner() {
      return owner;
   }
}
