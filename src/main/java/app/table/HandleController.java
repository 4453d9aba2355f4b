package app.table;

import app.graph.NodeCursor;
import java.awt.Point;
import javax.swing.Timer;

/**
 * Acts on a single click once the double-click time has passed, as its editor's mode says.
 */
public class HandleController {
   private final Editor editor;
   private Point pendingClick;
   private final Timer timer;

   public HandleController(Editor editor) {
      this.editor = editor;
      timer = new Timer(200, new PortActionHandler(this));
      timer.setRepeats(false);
   }

   public void click(int x, int y) {
      pendingClick = new Point(x, y);
      timer.restart();
   }

   /** The node at the point to edit; a new node there to add when there is none. */
   EditEntry findEntry(int x, int y) {
      Graph g = editor.getDocument();
      for (NodeCursor c = g.nodes(); c.ok(); c.next()) {
         if (g.getRealizer(c.node()).contains(x, y)) {
            return new EditEntry(null, g.getRealizer(c.node()));
         }
      }
      Bounded r = new GenericNodeRealizer();
      r.setCenter(x, y);
      return new EditEntry(r, null);
   }

   static Point getPendingClick(HandleController c) {
      return c.pendingClick;
   }

   static void setPendingClick(HandleController c, Point p) {
      c.pendingClick = p;
   }

   static Editor getEditor(HandleController c) {
      return c.editor;
   }
}
