/*
 * Holds the handlers of one named mode in package-visible fields. Each handler starts null and may
 * be set on its own; only the name is fixed, by the constructor.
 */
package app.table;

/** A named set of mode handlers. */
class ModeSettings {
   final String name;
   PathPainter pathPainter;
   PathHandler pathHandler;
   CurveHandler curveHandler;
   ShapeHandler shapeHandler;
   ShapeStyle shapeStyle;
   PathCalculator pathCalculator;
   PathHitTester pathHitTester;
   SegmentHandler segmentHandler;
   NodeHandler nodeHandler;
   SnapHandler snapHandler;
   BendHandler bendHandler;
   PathOptions pathOptions;
   GraphicsHandler graphicsHandler;
   ViewHandler viewHandler;
   ConnectorHandler connectorHandler;
   ToolHandler toolHandler;

   ModeSettings(String name) {
      this.name = name;
   }
}
