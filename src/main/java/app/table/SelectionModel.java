/*
 * Keeps one primary Path and attaches a single SelectionChangeListener to it; fireSelectionChanged
 * sends one ChangeEvent to each registered listener.
 */
package app.table;

import java.util.ArrayList;
import java.util.List;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Tells its listeners when the primary edit session first changes.
 */
public class SelectionModel {
   private final List<ChangeListener> listeners = new ArrayList<>();
   private Path primary;
   private final SelectionChangeListener listener = new SelectionChangeListener(this);

   public void addChangeListener(ChangeListener l) {
      listeners.add(l);
   }

   public void setPrimaryPath(Path path) {
      primary = path;
      // Removing before adding keeps the listener from being attached twice when the same path is
      // set again.
      path.removeChangeListener(listener);
      path.addChangeListener(listener);
   }

   static Path primaryPath(SelectionModel m) {
      return m.primary;
   }

   void fireSelectionChanged() {
      ChangeEvent e = new ChangeEvent(this);
      // Iterating over a copy lets a listener register others while the event is being delivered.
      for (ChangeListener l : new ArrayList<>(listeners)) {
         l.stateChanged(e);
      }
   }
}
