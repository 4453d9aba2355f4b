/*
 * Adapts a map of configuration objects into a port style. A template realizer is built at
 * construction from the shared default style plus the map's settings, and each contains, paint or
 * intersects call builds a fresh realizer from that template bound to the given port. Each of the
 * three operations is enabled only if the map holds an instance of PortContainsTest,
 * PortIntersectionTest or PortPaintHandler under that class as key; a disabled one throws
 * IllegalStateException. Colour and port style accessors forward to the template.
 */
package app.table;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.Map;

public class PortAdapter implements PortStyleHolder, PortGeometry, PortHighlightable {
   private static final String TEMPORARY_KEY = "y.view.PortConfigurationAdapter.TEMPORARY";
   private static final String PORT_KEY = "y.view.PortConfigurationAdapter.PORT";
   /**
    * Shared zero-size template with no colours and no labels, built once for the class and used as
    * the base of every template made by createStyle.
    */
   private static final Bounded defaultStyle = createDefaultStyle();
   private final Bounded delegate;
   private final boolean containsEnabled;
   private final boolean intersectEnabled;
   private final boolean paintEnabled;
   /**
    * Combined with the port's own highlight state: both must be true for a realizer to be
    * selected.
    */
   private boolean highlighted;

   public PortAdapter(Map configs) {
      this.delegate = createStyle(configs);
      this.containsEnabled = hasMapping(PortContainsTest.class, configs);
      this.intersectEnabled = hasMapping(PortIntersectionTest.class, configs);
      this.paintEnabled = hasMapping(PortPaintHandler.class, configs);
   }

   public boolean getHighlighted() {
      return this.highlighted;
   }

   public void setHighlighted(boolean highlighted) {
      this.highlighted = highlighted;
   }

   public boolean contains(PortNode port, double x, double y) {
      if(this.containsEnabled) {
         return this.getPortStyleFor(port).contains(x, y);
      } else {
         throw new IllegalStateException("No ContainsTest implementation");
      }
   }

   public void paint(PortNode port, Graphics2D gfx) {
      if(this.paintEnabled) {
         Bounded realizer = this.getPortStyleFor(port);
         // Selection is set again using the graphics context, replacing the value createPortStyle
         // derived from port.isHighlighted().
         realizer.setSelected(this.getHighlighted() && PortNode.isHighlightedFor(port, gfx));
         realizer.paint(gfx);
      } else {
         throw new IllegalStateException("No Painter implementation.");
      }
   }

   public boolean intersects(PortNode port, double x, double y, double w, double h, Point2D start) {
      if(this.intersectEnabled) {
         Bounded realizer = this.getPortStyleFor(port);
         return realizer.findIntersection(x, y, w, h, start);
      } else {
         throw new IllegalStateException("No IntersectionTest implementation.");
      }
   }

   public Color getTemporaryColor() {
      return this.delegate.getTemporaryColor();
   }

   public void setTemporaryColor(Color color) {
      this.delegate.setTemporaryColor(color);
   }

   public Color getLineColor() {
      return this.delegate.getLineColor();
   }

   public void setLineColor(Color color) {
      this.delegate.setLineColor(color);
   }

   public Color getFillColor() {
      return this.delegate.getFillColor();
   }

   public void setFillColor(Color color) {
      this.delegate.setFillColor(color);
   }

   public PortStyleRef getPortStyle() {
      return this.delegate.getPortStyle();
   }

   public void setPortStyle(PortStyleRef style) {
      this.delegate.setPortStyle(style);
   }

   /**
    * Subclasses can override this to change the per-call realizer; the base version builds a
    * GenericNodeRealizer from the prototype and attaches the port under PORT_KEY together with the
    * port's configuration.
    */
   protected Bounded createPortStyle(Bounded prototype, PortNode port) {
      GenericNodeRealizer realizer = new GenericNodeRealizer(prototype);
      realizer.setStyleProperty(PORT_KEY, port);
      realizer.setConfiguration(PortNode.getConfiguration(port));
      realizer.setSelected(this.getHighlighted() && port.isHighlighted());
      return realizer;
   }

   private Bounded getPortStyleFor(PortNode port) {
      return this.createPortStyle(this.delegate, port);
   }

   private static Bounded createDefaultStyle() {
      GenericNodeRealizer realizer = new GenericNodeRealizer();
      realizer.setSize(0.0D, 0.0D);
      realizer.setTemporaryColor(null);
      realizer.setLineColor(null);
      realizer.setFillColor(null);

      // strip every label from the template
      while(realizer.labelCount() > 0) {
         realizer.removeLabel(realizer.getLabel(0));
      }

      return realizer;
   }

   private static Bounded createStyle(Map cfg) {
      // This writes into the caller's map: a DefaultLabelSettings is added when no LabelConfig
      // instance is mapped.
      if(!hasMapping(LabelConfig.class, cfg)) {
         cfg.put(LabelConfig.class, new DefaultLabelSettings());
      }

      GenericNodeRealizer realizer = new GenericNodeRealizer(defaultStyle);
      // Settings from cfg are applied under TEMPORARY_KEY to a realizer derived from the shared
      // default template.
      RealizerConfigs.initRealizer(realizer, TEMPORARY_KEY, cfg);
      return realizer;
   }

   private static boolean hasMapping(Class type, Map configs) {
      // isInstance returns false for a null lookup, so a missing key and a value of the wrong type
      // both count as absent.
      return type.isInstance(configs.get(type));
   }
}
