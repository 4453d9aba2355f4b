/*
 * Every context shares one static ModeRegistry, while each keeps its own ModeSettings, reached
 * through static accessors that take the context. refresh gives each listener, in the order added,
 * a new ChangeEvent sourced at this context; a listener added twice is notified twice.
 */
package app.table;

import java.util.ArrayList;
import java.util.List;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * An editor whose active mode is switched through the one ModeRegistry; listeners hear of each
 * refresh.
 */
public class EditorContext {
   private static final ModeRegistry registry = new ModeRegistry(null);
   private ModeSettings modeSettings;
   private final List<ChangeListener> listeners = new ArrayList<>();

   public static ModeRegistry getModeRegistry() {
      return registry;
   }

   static ModeSettings getModeSettings(EditorContext context) {
      return context.modeSettings;
   }

   static void setModeSettings(EditorContext context, ModeSettings settings) {
      context.modeSettings = settings;
   }

   public void addChangeListener(ChangeListener l) {
      listeners.add(l);
   }

   public void refresh() {
      for (ChangeListener l : listeners) {
         l.stateChanged(new ChangeEvent(this));
      }
   }
}
