/*
 * Covers a mode registry, a configuration registry and a port adapter. The mode registry stores
 * handler maps under mode names and applies a mode to an EditorContext. The configuration registry
 * is what GenericNodeRealizer uses to switch between named configurations. PortAdapter paints and
 * hit-tests a port with handlers taken from a map. Error cases check the exact exception types and
 * messages for a missing PathCalculator, an unknown configuration name and a missing contains
 * test.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class RealizerAndModeTest {
   @Test
   public void registersLooksUpActivatesAndUnregistersModes() {
      ModeRegistry modes = EditorContext.getModeRegistry();
      EditorContext ctx = new EditorContext();
      List<Object> seen = new ArrayList<>();
      ctx.addChangeListener(e -> seen.add("refresh"));
      Map handlers = modes.createDefaultHandlers();
      // The ViewHandler lambda records the context it is called with, so seen shows the call order
      // on activation.
      handlers.put(ViewHandler.class, (ViewHandler) c -> seen.add(c));
      modes.register("move", handlers);
      assertSame(handlers.get(BendHandler.class), modes.getHandler("move", BendHandler.class));
      // A handler class missing from the mode's map gives null, not an exception.
      assertNull(modes.getHandler("move", PathPainter.class));
      modes.activate(ctx, "move");
      // On activation the ViewHandler runs before the context's change listeners are told.
      assertEquals(List.of(ctx, "refresh"), seen);
      assertEquals("move", EditorContext.getModeSettings(ctx).name);
      // Activating the mode that is already active calls neither of them again, so seen keeps two
      // entries.
      modes.activate(ctx, "move");
      assertEquals(2, seen.size());
      assertTrue(modes.getModeNames().contains("move"));
      modes.unregister("move");
      assertFalse(modes.getModeNames().contains("move"));

      handlers.remove(PathCalculator.class);
      try {
         // Without a PathCalculator entry, register throws and stores nothing under the name, as
         // the null lookup below shows.
         modes.register("bad", handlers);
         fail();
      } catch (IllegalArgumentException e) {
         assertEquals("Need PathCalculator instance!", e.getMessage());
      }
      assertNull(modes.getHandler("bad", BendHandler.class));
   }

   @Test
   public void appliesAndSwitchesNamedConfigurations() {
      RealizerConfigs configs = GenericNodeRealizer.getConfigurationRegistry();
      List<GenericNodeRealizer> applied = new ArrayList<>();
      // The realizer passed to the configuration is recorded, so applied counts each time the
      // configuration is applied.
      ZOrderConfig z = applied::add;
      Map a = configs.createMap();
      a.put(ZOrderConfig.class, z);
      Map b = configs.createMap();
      GridConfig grid = new GridConfig() { };
      b.put(GridConfig.class, grid);
      configs.addConfig("a", a);
      configs.addConfig("b", b);
      assertSame(z, configs.lookup("a", ZOrderConfig.class));
      // lookup gives null when the named map has no entry for the class.
      assertNull(configs.lookup("b", ZOrderConfig.class));
      assertSame(grid, configs.lookup("b", GridConfig.class));

      GenericNodeRealizer r = new GenericNodeRealizer();
      r.setConfiguration("a");
      // Setting the current configuration again does not reapply it; switching to b, which has no
      // ZOrderConfig, adds nothing to applied.
      r.setConfiguration("a");
      assertEquals(List.of(r), applied);
      r.setConfiguration("b");
      assertEquals("b", r.getConfiguration());
      assertEquals(1, applied.size());
      try {
         // An unknown name throws, with the name quoted in the message.
         r.setConfiguration("nope");
         fail();
      } catch (IllegalArgumentException e) {
         assertEquals("Given configuration for GenericNodeRealizer does not exist: \"nope\"", e.getMessage());
      }
   }

   @Test
   public void portAdapterPaintsAndHitTestsPorts() {
      Map parts = new HashMap();
      parts.put(PortPaintHandler.class, new PortPaintHandler() { });
      parts.put(PortContainsTest.class, new PortContainsTest() { });
      parts.put(PortIntersectionTest.class, new PortIntersectionTest() { });
      GenericNodeRealizer.getConfigurationRegistry().addConfig("port", parts);
      PortAdapter adapter = new PortAdapter(parts);
      // The constructor puts a DefaultLabelSettings under LabelConfig into the map it is given.
      assertTrue(parts.get(LabelConfig.class) instanceof DefaultLabelSettings);
      adapter.setFillColor(Color.RED);
      PortNode port = new PortNode("port", 10, 10, 5, 5);

      BufferedImage img = new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = img.createGraphics();
      adapter.paint(port, g);
      // The port spans (10, 10) to (15, 15): (12, 12) is filled red, while (20, 20) keeps the new
      // image's black background.
      assertEquals(Color.RED.getRGB(), img.getRGB(12, 12));
      assertEquals(Color.BLACK.getRGB(), img.getRGB(20, 20));
      adapter.setLineColor(Color.BLUE);
      adapter.setHighlighted(true);
      port.setHighlighted(true);
      adapter.paint(port, g);
      // With highlighting on for both adapter and port, the line color appears at (9, 12), one
      // pixel outside the port's left side.
      assertEquals(Color.BLUE.getRGB(), img.getRGB(9, 12));
      assertTrue(adapter.contains(port, 12, 12));
      assertFalse(adapter.contains(port, 20, 12));
      Point2D p = new Point2D.Double();
      // The segment from (0, 12) to (12, 12) enters the port at its left side, so p is set to x =
      // 10; the segment from (0, 0) to (5, 5) ends before reaching the port.
      assertTrue(adapter.intersects(port, 0, 12, 12, 12, p));
      assertEquals(10, p.getX(), 1e-6);
      assertFalse(adapter.intersects(port, 0, 0, 5, 5, p));

      try {
         // An adapter built from an empty map has no contains handler and fails with
         // IllegalStateException.
         new PortAdapter(new HashMap()).contains(port, 12, 12);
         fail();
      } catch (IllegalStateException e) {
         assertEquals("No ContainsTest implementation", e.getMessage());
      }
   }
}
