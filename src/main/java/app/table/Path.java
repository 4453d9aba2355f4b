package app.table;

import java.util.ArrayList;
import java.util.List;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * An interactive edit session; it tells its listeners of each change.
 */
public class Path {
   private final List<ChangeListener> listeners = new ArrayList<>();
   private boolean finished;

   public boolean isFinished() {
      return finished;
   }

   /** Marks the session finished and tells the listeners. */
   public void finish() {
      finished = true;
      fireStateChanged();
   }

   public void addChangeListener(ChangeListener l) {
      listeners.add(l);
   }

   public void removeChangeListener(ChangeListener l) {
      listeners.remove(l);
   }

   public void fireStateChanged() {
      ChangeEvent e = new ChangeEvent(this);
      for (ChangeListener l : new ArrayList<>(listeners)) {
         l.stateChanged(e);
      }
   }
}
