/*
 * Keeps named edit modes, each a ModeSettings bundle of handler objects keyed by their interface
 * class. Callers can start from createDefaultHandlers, add entries to that map, and register it
 * under a name. getHandler reads handlers back, and activate installs a mode's settings into an
 * EditorContext. getModeNames returns a read-only view of the mode map's keys, so it reflects
 * later registrations and removals.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ModeRegistry {
    /**
     * Built in the constructor with only the two handlers that register requires; this class does
     * not store it in the modes map.
     */
    private final ModeSettings defaultMode;
    /**
     * Maps each mode name to its ModeSettings. It is package-visible, and register replaces any
     * entry with the same name.
     */
    Map modes;
    /**
     * Live, read-only view of the keys of modes, created once; it stays in sync only while modes
     * is not reassigned.
     */
    Set modeNames;
   // Key material mixed into the unused locals of the methods below
   private static final long cipherKey = LongCipher.create(-8276440906279232928L, 1930845252561099161L, null).decrypt(37455374470657L);

   /**
    * Private; other classes reach it through the token-taking constructor at the end, which
    * delegates here.
    */
   private ModeRegistry() {
     long localKey = cipherKey ^ 0x5b2855f26fbbL;
      this.defaultMode = new ModeSettings("DEFAULT");
      this.defaultMode.bendHandler = new DefaultPathPainter();
      this.defaultMode.pathCalculator = new DefaultCalculator();
      this.modes = new HashMap();
      this.modeNames = Collections.unmodifiableSet(this.modes.keySet());
   }

   /**
    * Returns a new mutable map on every call, holding a default BendHandler and PathCalculator,
    * the two handlers register insists on.
    */
   public Map createDefaultHandlers() {
     long localKey = cipherKey ^ 0x17bd3e0c7d0dL;
      Map handlerMap = new HashMap();
      handlerMap.put(BendHandler.class, new DefaultPathPainter());
      handlerMap.put(PathCalculator.class, new DefaultCalculator());
      return handlerMap;
   }

   /**
    * Copies each known handler key into a new ModeSettings. Missing keys leave null fields, and
    * unknown keys are ignored. A value that doesn't implement its key's interface fails the cast
    * with ClassCastException. Validation comes after copying, so nothing is stored when a required
    * handler is missing.
    */
   public void register(String modeName, Map handlerMap) {
     long localKey = cipherKey ^ 0x6b0a3930d661L;
      ModeSettings settings = new ModeSettings(modeName);
      settings.pathPainter = (PathPainter)handlerMap.get(PathPainter.class);
      settings.pathHandler = (PathHandler)handlerMap.get(PathHandler.class);
      settings.curveHandler = (CurveHandler)handlerMap.get(CurveHandler.class);
      settings.shapeHandler = (ShapeHandler)handlerMap.get(ShapeHandler.class);
      settings.shapeStyle = (ShapeStyle)handlerMap.get(ShapeStyle.class);
      settings.pathCalculator = (PathCalculator)handlerMap.get(PathCalculator.class);
      settings.pathHitTester = (PathHitTester)handlerMap.get(PathHitTester.class);
      settings.segmentHandler = (SegmentHandler)handlerMap.get(SegmentHandler.class);
      settings.nodeHandler = (NodeHandler)handlerMap.get(NodeHandler.class);
      settings.snapHandler = (SnapHandler)handlerMap.get(SnapHandler.class);
      settings.bendHandler = (BendHandler)handlerMap.get(BendHandler.class);
      settings.pathOptions = (PathOptions)handlerMap.get(PathOptions.class);
      settings.graphicsHandler = (GraphicsHandler)handlerMap.get(GraphicsHandler.class);
      settings.viewHandler = (ViewHandler)handlerMap.get(ViewHandler.class);
      settings.connectorHandler = (ConnectorHandler)handlerMap.get(ConnectorHandler.class);
      settings.toolHandler = (ToolHandler)handlerMap.get(ToolHandler.class);
      // PathCalculator is checked first, so a map missing both handlers reports only this one.
      if (settings.pathCalculator == null) {
         throw new IllegalArgumentException("Need PathCalculator instance!");
      } else if (settings.bendHandler == null) {
         throw new IllegalArgumentException("Need BendHandler instance!");
      } else {
         // A duplicate name silently replaces the earlier settings.
         this.modes.put(modeName, settings);
      }
   }

   /**
    * Returns null for an unknown mode, an unlisted class, or a handler that was not supplied.
    * Classes are compared by identity, so passing a subtype or an implementation class also yields
    * null.
    */
   public Object getHandler(String modeName, Class handlerClass) {
     long localKey = cipherKey ^ 0x538f02584c67L;
      ModeSettings settings = (ModeSettings)this.modes.get(modeName);
      if (settings == null) {
         return null;
      } else if (handlerClass == PathPainter.class) {
         return settings.pathPainter;
      } else if (handlerClass == PathHandler.class) {
         return settings.pathHandler;
      } else if (handlerClass == CurveHandler.class) {
         return settings.curveHandler;
      } else if (handlerClass == ShapeHandler.class) {
         return settings.shapeHandler;
      } else if (handlerClass == ShapeStyle.class) {
         return settings.shapeStyle;
      } else if (handlerClass == PathCalculator.class) {
         return settings.pathCalculator;
      } else if (handlerClass == PathHitTester.class) {
         return settings.pathHitTester;
      } else if (handlerClass == SegmentHandler.class) {
         return settings.segmentHandler;
      } else if (handlerClass == NodeHandler.class) {
         return settings.nodeHandler;
      } else if (handlerClass == SnapHandler.class) {
         return settings.snapHandler;
      } else if (handlerClass == BendHandler.class) {
         return settings.bendHandler;
      } else if (handlerClass == PathOptions.class) {
         return settings.pathOptions;
      } else if (handlerClass == GraphicsHandler.class) {
         return settings.graphicsHandler;
      } else if (handlerClass == ViewHandler.class) {
         return settings.viewHandler;
      } else if (handlerClass == ConnectorHandler.class) {
         return settings.connectorHandler;
      } else if (handlerClass == ToolHandler.class) {
         return settings.toolHandler;
      } else {
         return null;
      }
   }

   ModeSettings getDefaultMode() {
      return this.defaultMode;
   }

   /**
    * An unknown name throws. Re-activating the settings already installed does nothing, so install
    * and refresh run only on an actual switch.
    */
   public void activate(EditorContext editorContext, String modeName) {
      ModeSettings settings = (ModeSettings)this.modes.get(modeName);
      if (settings == null) {
         throw new IllegalArgumentException();
      } else if (EditorContext.getModeSettings(editorContext) != settings) {
         EditorContext.setModeSettings(editorContext, settings);
         // The view handler is optional; when one is present it is installed before the context
         // refreshes.
         if (EditorContext.getModeSettings(editorContext).viewHandler != null) {
            EditorContext.getModeSettings(editorContext).viewHandler.install(editorContext);
         }

         editorContext.refresh();
         if (Bounded.strictMode) {
            throw new IllegalArgumentException();
         }
      }
   }

   public Set getModeNames() {
      return this.modeNames;
   }

   /**
    * Removing an absent name does nothing. A context that already activated this mode keeps its
    * settings object.
    */
   public void unregister(String modeName) {
      this.modes.remove(modeName);
   }

  ModeRegistry(SyntheticAccessToken tag) {
      this();
   }
}
