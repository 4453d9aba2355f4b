/*
 * Holds a node's box, colours, selection flag, port style and text labels, paints the box as a
 * filled and outlined rectangle, and answers hit tests and outline crossings. Copying runs through
 * the copy constructor, which createCopy calls, so a subclass that overrides createCopy and calls
 * super(prototype) keeps these fields. findIntersection builds on contains, bisecting along a
 * segment.
 */
package app.table;

import app.graph.Node;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Node realizer base: a box with colours, selection and text labels, painted as a rectangle.
 */
public class Bounded {
   public static boolean strictMode = false;
   /**
    * Package-visible so other code can attach the realizer; it stays null for a fresh realizer and
    * for a copy, because the copy constructor does not take it.
    */
   Node node;
   private double x, y, width = 30, height = 30;
   private Color fillColor = Color.WHITE, lineColor = Color.BLACK, temporaryColor;
   private boolean selected;
   private PortStyleRef portStyle;
   private final List<String> labels = new ArrayList<>();

   public Bounded() {
      // A new realizer starts with one empty label, so labelCount is 1.
      labels.add("");
   }

   public Bounded(Bounded p) {
      x = p.x;
      y = p.y;
      width = p.width;
      height = p.height;
      fillColor = p.fillColor;
      lineColor = p.lineColor;
      temporaryColor = p.temporaryColor;
      selected = p.selected;
      portStyle = p.portStyle;
      // The copy gets its own label list, so adding or removing labels on one leaves the other
      // unchanged.
      labels.addAll(p.labels);
   }

   public Bounded createCopy() {
      return new Bounded(this);
   }

   public Node getNode() {
      return node;
   }

   public double getX() {
      return x;
   }

   public double getY() {
      return y;
   }

   public double getWidth() {
      return width;
   }

   public double getHeight() {
      return height;
   }

   public void setLocation(double x, double y) {
      this.x = x;
      this.y = y;
   }

   public void setSize(double width, double height) {
      this.width = width;
      this.height = height;
   }

   public double getCenterX() {
      return x + width / 2;
   }

   public double getCenterY() {
      return y + height / 2;
   }

   /**
    * Uses the current size, so set the size first; with width 30, a centre x of 50 gives x 35.
    */
   public void setCenter(double cx, double cy) {
      setLocation(cx - width / 2, cy - height / 2);
   }

   public Color getFillColor() {
      return fillColor;
   }

   public void setFillColor(Color c) {
      fillColor = c;
   }

   /** The colour of the outline. */
   public Color getLineColor() {
      return lineColor;
   }

   public void setLineColor(Color c) {
      lineColor = c;
   }

   public Color getTemporaryColor() {
      return temporaryColor;
   }

   public void setTemporaryColor(Color c) {
      temporaryColor = c;
   }

   public PortStyleRef getPortStyle() {
      return portStyle;
   }

   public void setPortStyle(PortStyleRef style) {
      portStyle = style;
   }

   public boolean isSelected() {
      return selected;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   public int labelCount() {
      return labels.size();
   }

   public String getLabel(int i) {
      return labels.get(i);
   }

   /**
    * Only the first equal label is removed; an absent label changes nothing.
    */
   public void removeLabel(String label) {
      labels.remove(label);
   }

   /** Fills the box and draws its outline, thicker when selected; a null colour skips its part. */
   public void paint(Graphics2D g) {
      Rectangle2D r = new Rectangle2D.Double(x, y, width, height);
      if (fillColor != null) {
         g.setColor(fillColor);
         g.fill(r);
      }
      if (lineColor != null) {
         g.setColor(lineColor);
         // The outline is 3 wide when selected and 1 wide otherwise.
         g.setStroke(new BasicStroke(selected ? 3 : 1));
         g.draw(r);
      }
   }

   /**
    * All four sides are inclusive, so a point on the outline counts as inside.
    */
   public boolean contains(double px, double py) {
      return px >= x && py >= y && px <= x + width && py <= y + height;
   }

   /**
    * Where the segment from (x1, y1) to (x2, y2) crosses the outline, stored in result; false when
    * both ends lie on the same side.
    */
   public boolean findIntersection(double x1, double y1, double x2, double y2, Point2D result) {
      boolean in = contains(x1, y1);
      if (in == contains(x2, y2)) {
         return false;
      }
      // a always stays on the start point's side and b on the other side; 40 halvings narrow the
      // crossing to 2^-40 of the segment.
      double a = 0, b = 1;
      for (int i = 0; i < 40; i++) {
         double m = (a + b) / 2;
         if (contains(x1 + m * (x2 - x1), y1 + m * (y2 - y1)) == in) {
            a = m;
         } else {
            b = m;
         }
      }
      // The point returned is the last one on the start's side: box 0..30 with a segment from
      // (15,15) to (45,15) gives a = 0.5, so (30,15).
      result.setLocation(x1 + a * (x2 - x1), y1 + a * (y2 - y1));
      return true;
   }
}
