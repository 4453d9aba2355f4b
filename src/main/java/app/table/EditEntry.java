package app.table;

/**
 * What a click at a point can add (a new node) or edit (the node there).
 */
public class EditEntry {
   private final Bounded addition;
   private final Bounded edit;

   EditEntry(Bounded addition, Bounded edit) {
      this.addition = addition;
      this.edit = edit;
   }

   boolean isAddable() {
      return addition != null;
   }

   Bounded getAddition() {
      return addition;
   }

   boolean isEditable() {
      return edit != null;
   }

   Bounded getEdit() {
      return edit;
   }
}
