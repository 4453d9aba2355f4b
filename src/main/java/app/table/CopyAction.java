/*
 * Swing action that copies the document's selection through the editor and records a paste
 * location taken from the selection's bounds. Its enabled state starts from the editor's lock
 * flag. After that it follows "selectionEmpty" events from the editor's selection listeners.
 */
package app.table;

import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;

import app.geom.BoundsUtil;
import app.graph.ElementList;

final class CopyAction extends AbstractAction implements PropertyChangeListener {
    private final Editor editor;
   // Key material mixed into the unused locals of the methods below
   private static final long key = LongCipher.create(5807945773387530456L, -6392228543724493164L, null).decrypt(28853328749943L);

   CopyAction(Editor editor) {
      super("Copy");
      this.editor = editor;
      this.setEnabled(!editor.isLocked());
      editor.addSelectionListener(this);
   }

   /**
    * The copy runs between doc.prepare() and doc.restore()/finish(). The paste point comes from
    * the top-left corner of the selection bounds: bounds at (40, 25) pass x=40, y=25 to
    * pastePoint.
    */
   public void actionPerformed(ActionEvent event) {
     long localKey = key ^ 0x2fc1c98eb9c5L;
      Graph doc = this.editor.getDocument();
      doc.prepare();
      ElementList selection = doc.getSelection();
      this.editor.copy(doc, selection);
      Rectangle2D bounds = BoundsUtil.compute(doc, selection);
      this.editor.getAction().putValue("PASTE_LOCATION", this.editor.pastePoint(bounds.getX(), bounds.getY()));
      // Cleared only after the copy and the bounds computation, since both read this selection.
      selection.clear();
      doc.restore();
      doc.finish();
   }

   public void propertyChange(PropertyChangeEvent evt) {
     long localKey = key ^ 0x2d3b645c9e6dL;
      // Other property names are ignored. A FALSE new value, meaning the selection is not empty,
      // enables the action, and any other value disables it.
      if (evt.getPropertyName().equals("selectionEmpty")) {
         this.setEnabled(evt.getNewValue().equals(Boolean.FALSE));
      }
   }
}
