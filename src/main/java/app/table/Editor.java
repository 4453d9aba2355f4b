package app.table;

import app.geom.BoundsUtil;
import app.graph.Edge;
import app.graph.ElementList;
import app.graph.Node;
import java.awt.event.ActionEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;
import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Edits a Graph: its selection, its copy and paste actions and clipboard, and the add or edit
 * session of a click.
 */
public class Editor {
   private final Graph document;
   private final boolean locked;
   private final PropertyChangeSupport support = new PropertyChangeSupport(this);
   ElementList clipboard = new ElementList();
   // Pastes copies of the clipboard's nodes, their top-left corner moved to PASTE_LOCATION, and of
   // the copied edges between them.
   private final Action pasteAction = new AbstractAction("Paste") {
      public void actionPerformed(ActionEvent e) {
         Point2D p = (Point2D) getValue("PASTE_LOCATION");
         Rectangle2D box = BoundsUtil.compute(document, clipboard);
         Map<Object, Node> copies = new HashMap<>();
         // The clipboard holds the nodes before the edges.
         for (Object o : clipboard) {
            if (o instanceof Node) {
               Bounded r = document.getRealizer((Node) o).createCopy();
               r.setLocation(r.getX() + p.getX() - box.getX(), r.getY() + p.getY() - box.getY());
               copies.put(o, document.createNode(r));
            } else if (copies.containsKey(((Edge) o).source()) && copies.containsKey(((Edge) o).target())) {
               document.createEdge(copies.get(((Edge) o).source()), copies.get(((Edge) o).target()));
            }
         }
      }
   };
   private final Action copyAction;
   /** The session a click starts: 1 edits, 2 adds. */
   public int mode;

   public Editor(Graph document, boolean locked) {
      this.document = document;
      this.locked = locked;
      copyAction = new CopyAction(this);
   }

   public Action getCopyAction() {
      return copyAction;
   }

   /** Selects or deselects a node or edge; fires "selectionEmpty" when that changes. */
   public void setSelected(Object element, boolean selected) {
      boolean wasEmpty = document.getSelection().isEmpty();
      if (element instanceof Node) {
         document.getRealizer((Node) element).setSelected(selected);
      } else {
         document.getRealizer((Edge) element).setSelected(selected);
      }
      support.firePropertyChange("selectionEmpty", wasEmpty, document.getSelection().isEmpty());
   }

   boolean isLocked() {
      return locked;
   }

   void addSelectionListener(PropertyChangeListener l) {
      support.addPropertyChangeListener(l);
   }

   Graph getDocument() {
      return document;
   }

   void copy(Graph graph, ElementList elements) {
      clipboard = new ElementList();
      clipboard.addAll(elements);
   }

   public Action getAction() {
      return pasteAction;
   }

   Point2D pastePoint(double x, double y) {
      return new Point2D.Double(x, y);
   }

   // A session fires 3 when it starts and 4, the end of a change, when it finishes.
   void startAdding() {
      document.fireGraphEvent(3, this);
   }

   void startEditing() {
      document.fireGraphEvent(3, this);
   }

   void add(Bounded realizer) {
      document.createNode(realizer);
   }

   /** Editing a node selects it. */
   void edit(Bounded realizer) {
      setSelected(realizer.getNode(), true);
   }

   void finish() {
      document.fireGraphEvent(4, this);
   }
}
