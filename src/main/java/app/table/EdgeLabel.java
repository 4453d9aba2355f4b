package app.table;

/** A label of an edge realizer. */
public class EdgeLabel {
   LabelOwner owner;

   public LabelOwner getOwner() {
      return owner;
   }
}
