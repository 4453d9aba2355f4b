/*
 * Paints a fixed image with its top-left corner at a stored rectangle's position, while port
 * painting does nothing.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

class ImagePainter implements PortPainter {
   
   private final BufferedImage image;

   private final Rectangle rect;
   
   ImagePainter( BufferedImage img, Rectangle rect ) {
      image = img;
      this.rect = rect;
   }
   
   public void paintPort( Graphics2D gfx ) {
      // NO-OP
   }

   public void paint( Graphics2D gfx ) {
      gfx.drawImage( image, rect.x, rect.y, null );
   }

   public Rectangle getBounds() {
      // Returns a fresh copy, so callers that move or resize the result leave the stored rectangle
      // untouched.
      return new Rectangle( rect );
   }
   
}
