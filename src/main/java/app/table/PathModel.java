package app.table;

import java.util.ArrayList;
import java.util.List;

/**
 * A model that passes its events, and those of its parent, on to its listeners.
 */
public class PathModel {
   private final List<Listener> listeners = new ArrayList<>();

   public PathModel(PathModel parent) {
      if (parent != null) {
         parent.addListener(new ParentEventForwarder(this));
      }
   }

   public void addListener(Listener l) {
      listeners.add(l);
   }

   public void fire(PathChangeEvent event) {
      for (Listener l : new ArrayList<>(listeners)) {
         l.forward(event);
      }
   }

   static void handle(PathModel m, PathChangeEvent event) {
      m.fire(event);
   }
}
