package app.table;

import app.geom.Point2;
import app.geom.Vector2;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Paints an image whose bounds are centred on a point held by an ImageDelegate built from the
 * wrapped painter, and passes port painting on to that painter. getBounds recomputes the top-left
 * corner on every call, and paint calls it first so that the image follows the point.
 */
class ScaledImagePainter implements PortPainter {
   
   private final PortPainter delegate;

   private final BufferedImage image;
   
   private final Rectangle bounds;
   
   private final Point2 origin;
   
   private Point2 offset;
   
   ScaledImagePainter( PortPainter pp, BufferedImage img, Rectangle r ) {
      delegate = pp;
      image    = img;
      bounds   = new Rectangle( r.x, r.y, r.width, r.height );
      origin   = Vector2.of( r.getWidth() * 0.5, r.getHeight() * 0.5 );
      offset         = new ImageDelegate( pp );
   }
   
   int getWidth() {
      return bounds.width;
   }
   
   int getHeight() {
      return bounds.height;
   }
   
   public void paint( Graphics2D gfx ) {
      getBounds();
      gfx.drawImage( image, bounds.x, bounds.y, null );
   }
   
   public void paintPort( Graphics2D gfx ) {
      delegate.paintPort( gfx );
   }

   public Rectangle getBounds() {
      // Example: width 40 and height 20 give an origin of (20,10), so a point at (100,50) puts the
      // corner at (80,40).
      bounds.x = ( int ) ( offset.getX() - origin.getX() );
      bounds.y = ( int ) ( offset.getY() - origin.getY() );
      // Returns the stored rectangle itself, so a caller's changes persist until the next call
      // resets x and y.
      return bounds;
   }
   
   static BufferedImage getImage( ScaledImagePainter sip ) {
      return sip.image;
   }
}
