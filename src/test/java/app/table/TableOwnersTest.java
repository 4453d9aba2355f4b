/*
 * Drives the editing and view owners of the table package and checks their visible effects. These
 * cover Editor copy and paste actions, drops handled by the listener that PortController installs
 * on a PortHandle, and candidate painting by EdgeController. Other tests cover clicks handled
 * later on the Swing thread, action and repaint hosts, change tracking, and the propagation of
 * selection and path events. Painted results are checked by sampling pixels of a 100 by 60 image.
 * DropTarget and the drag and drop events are replaced by Mockito mocks.
 */
package app.table;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import app.geom.Coordinate;
import app.geom.Extent;
import app.geom.Location;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Node;
import app.graph.ObjectList;
import app.layout.EdgeRealizer;
import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import org.junit.Test;
import org.mockito.MockedConstruction;

public class TableOwnersTest {
   /**
    * Places a node backed by a GenericNodeRealizer with its center at (cx, cy).
    */
   private static Node node(Graph g, double cx, double cy) {
      Bounded b = new GenericNodeRealizer();
      b.setCenter(cx, cy);
      return g.createNode(b);
   }

   private static BufferedImage paint(PortHandle view) {
      BufferedImage img = new BufferedImage(100, 60, BufferedImage.TYPE_INT_RGB);
      // The view is given the image size before painting, so the probed pixels fall within its own
      // area.
      view.setSize(100, 60);
      view.paint(img.createGraphics());
      return img;
   }

   private static BufferedImage filled(int size, Color c) {
      BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
      java.awt.Graphics2D g = img.createGraphics();
      g.setColor(c);
      g.fillRect(0, 0, size, size);
      return img;
   }

   @Test
   public void copyPutsSelectionIntoClipboardAndFollowsSelectionEmpty() {
      Graph g = new Graph();
      Node a = node(g, 25, 35), b = node(g, 65, 75);
      Editor ed = new Editor(g, false);
      Action copy = ed.getCopyAction();
      ed.setSelected(a, true);
      ed.setSelected(b, true);
      // Copy stays enabled while any node is selected and turns off once none is.
      assertTrue(copy.isEnabled());
      copy.actionPerformed(null);
      // clipboard keeps the nodes in selection order, and copying leaves the graph's selection
      // unchanged.
      assertEquals(List.of(a, b), ed.clipboard);
      assertEquals(new Point2D.Double(10, 20), ed.getAction().getValue("PASTE_LOCATION"));
      assertEquals(List.of(a, b), g.getSelection());
      ed.setSelected(a, false);
      assertTrue(copy.isEnabled());
      ed.setSelected(b, false);
      assertFalse(copy.isEnabled());
      assertFalse(new Editor(g, true).getCopyAction().isEnabled());
   }

   @Test
   public void pasteCopiesNodesAndTheirEdgeAtThePasteLocation() {
      Graph g = new Graph();
      Node a = node(g, 25, 35), b = node(g, 65, 75);
      Editor ed = new Editor(g, false);
      ed.setSelected(a, true);
      ed.setSelected(b, true);
      ed.setSelected(g.createEdge(a, b), true);
      ed.getCopyAction().actionPerformed(null);
      Action paste = ed.getAction();
      // Pasted items keep their layout and are moved by the paste location minus the stored one:
      // (110, 30) - (10, 20) = (100, 10), so the copies sit at (125, 45) and (165, 85).
      paste.putValue("PASTE_LOCATION", new Point2D.Double(110, 30));
      paste.actionPerformed(null);
      // The selected edge is pasted too, which gives four nodes and two edges.
      assertEquals(4, g.nodeCount());
      assertEquals(2, g.edgeCount());
      EdgeCursor c = g.edges();
      // After one next() the cursor is on the pasted edge, as the centers checked below show.
      c.next();
      Bounded s = g.getRealizer(c.edge().source()), t = g.getRealizer(c.edge().target());
      assertEquals(List.of(125.0, 45.0, 165.0, 85.0), List.of(s.getCenterX(), s.getCenterY(), t.getCenterX(), t.getCenterY()));
   }

   // The drop listener that the controller puts on the view.
   private static DropTargetListener install(PortController ctrl, PortHandle view) {
      DropTargetListener[] l = new DropTargetListener[1];
      // The mocked construction captures the listener passed as the second DropTarget constructor
      // argument during install; outside the try block, DropTarget is constructed normally again.
      try (MockedConstruction<DropTarget> m = mockConstruction(DropTarget.class, (dt, c) -> l[0] = (DropTargetListener) c.arguments().get(1))) {
         ctrl.install(view);
      }
      return l[0];
   }

   // A drag of a realizer under the public flavor at (x, y).
   private static DropTargetDragEvent drag(int x, int y) throws Exception {
      Transferable t = mock(Transferable.class);
      // Only FLAVOR is stubbed, so any other flavor returns Mockito's default of null.
      when(t.getTransferData(PortController.FLAVOR)).thenReturn(new GenericNodeRealizer());
      DropTargetDragEvent drag = mock(DropTargetDragEvent.class);
      when(drag.getTransferable()).thenReturn(t);
      when(drag.getLocation()).thenReturn(new Point(x, y));
      return drag;
   }

   @Test
   public void dropCreatesSnappedNodeAtDropPointAndRejectedDropNothing() throws Exception {
      Graph g = new Graph();
      PortHandle view = new PortHandle(g);
      // Under setView(100, 0, 2), the drop point (45, 61) is halved and shifted by 100 in x, which
      // gives the world point in the comment below.
      view.setView(100, 0, 2);
      PortController ctrl = new PortController();
      ctrl.snapContextEnabled = true;
      DropTargetListener l = install(ctrl, view);
      DropTargetDragEvent drag = drag(20, 40);
      l.dragEnter(drag);
      // The drop reuses the transferable from the drag.
      Transferable t = drag.getTransferable();
      DropTargetDropEvent drop = mock(DropTargetDropEvent.class);
      when(drop.getTransferable()).thenReturn(t);
      when(drop.getLocation()).thenReturn(new Point(45, 61));
      l.drop(drop);
      verify(drop).dropComplete(true);
      assertEquals(1, g.nodeCount());
      // World (122.5, 30.5); the box corner snaps to the grid at (110, 20).
      Bounded r = g.getRealizer(g.nodes().node());
      assertEquals(125, r.getCenterX(), 1e-9);
      // Both centers lie 15 beyond the snapped corner.
      assertEquals(35, r.getCenterY(), 1e-9);

      DropTargetDropEvent empty = mock(DropTargetDropEvent.class);
      when(empty.getLocation()).thenReturn(new Point(0, 0));
      // A string selection carries no realizer, so the drop is rejected and the node count stays
      // at one.
      when(empty.getTransferable()).thenReturn(new StringSelection("no realizer"));
      l.drop(empty);
      verify(empty).rejectDrop();
      assertEquals(1, g.nodeCount());
   }

   @Test
   public void hitTestingOffShowsNoHitMark() throws Exception {
      Graph g = new Graph();
      node(g, 50, 30);
      PortHandle view = new PortHandle(g);
      view.snapping = true;
      PortController ctrl = new PortController();
      ctrl.setHitTestingEnabled(false);
      install(ctrl, view).dragEnter(drag(50, 30));
      // (35, 30) is 15 left of the node's center at (50, 30); with hit testing off, it is not
      // painted red during the drag.
      assertNotEquals(Color.RED.getRGB(), paint(view).getRGB(35, 30));
   }

   @Test
   public void modesDrawCandidatesAsBoxesOrOutlines() {
      PortHandle view = new PortHandle(new Graph());
      ObjectList candidates = new ObjectList();
      // The candidate is a diamond with corners (30, 10), (50, 30), (30, 50) and (10, 30).
      candidates.add(new EdgeRealizer(new Location(new Coordinate(30, 10), new Coordinate(50, 30), new Coordinate(30, 50), new Coordinate(10, 30))));
      EdgeController ec = new EdgeController(view);
      ec.targetMode = true;
      ec.moveLabel(new EdgeLabel(), null, null, candidates, null);
      int orange = Color.ORANGE.getRGB();
      // For an EdgeLabel in target mode, the candidate is drawn as a box whose corner (10, 10) is
      // orange.
      assertEquals(orange, paint(view).getRGB(10, 10));
      ec.sourceMode = false;
      // For a NodeTarget with sourceMode off, only the diamond's outline is drawn. (10, 10) lies
      // off the outline, while (20, 20) lies on the side from (30, 10) to (10, 30), where x + y =
      // 40.
      ec.moveLabel(mock(NodeTarget.class), null, null, candidates, null);
      BufferedImage img = paint(view);
      assertNotEquals(orange, img.getRGB(10, 10));
      assertEquals(orange, img.getRGB(20, 20));
   }

   @Test
   public void highlightOutlinesCandidatesSelectedThicker() {
      PortHandle view = new PortHandle(new Graph());
      EdgeRealizer thin = new EdgeRealizer(new Location(new Extent(10, 10, 20, 30)));
      EdgeRealizer thick = new EdgeRealizer(new Location(new Extent(50, 10, 20, 30)));
      ObjectList candidates = new ObjectList();
      candidates.add(thin);
      candidates.add(thick);
      // thick is passed as the selected candidate.
      new EdgeController(view).moveLabel(new EdgeLabel(), null, null, candidates, thick);
      BufferedImage img = paint(view);
      int orange = Color.ORANGE.getRGB(), inThin = 0, inThick = 0;
      // Counting orange pixels down the middle column of each box measures the stroke width, since
      // that column crosses only the top and bottom edges.
      for (int y = 0; y < 60; y++) {
         inThin += img.getRGB(20, y) == orange ? 1 : 0;
         inThick += img.getRGB(60, y) == orange ? 1 : 0;
      }
      assertEquals(orange, img.getRGB(10, 25));
      assertNotEquals(orange, img.getRGB(20, 25));
      // The thin outline has at least two pixels, and the selected one has at least three times as
      // many.
      assertTrue(inThin >= 2 && inThick >= 3 * inThin);
   }

   @Test
   public void pendingClickEditsOrAddsOnce() throws Exception {
      Graph g = new Graph();
      Node a = node(g, 50, 50);
      Editor ed = new Editor(g, false);
      List<Integer> events = new ArrayList<>();
      g.addGraphListener(e -> events.add(e.getType()));
      HandleController hc = new HandleController(ed);
      ed.mode = 1;
      hc.click(50, 50);
      awaitClick(hc);
      // In mode 1, a click on the node at (50, 50) selects it.
      assertTrue(g.getRealizer(a).isSelected());
      ed.mode = 2;
      hc.click(10, 20);
      awaitClick(hc);
      new PortActionHandler(hc).actionPerformed(null);
      assertEquals(2, g.nodeCount());
      assertEquals(List.of(3, 4, 3, 4), events);
   }

   private static void awaitClick(HandleController hc) throws Exception {
      // Clicks are handled later. Each round flushes the Swing event queue and then checks for a
      // pending click, for at most 300 rounds of 10 ms (about three seconds) before failing.
      for (int i = 0; i < 300; i++) {
         SwingUtilities.invokeAndWait(() -> { });
         if (HandleController.getPendingClick(hc) == null) {
            return;
         }
         Thread.sleep(10);
      }
      fail("click not handled");
   }

   private static PortHandle view(List<PortHandle> reset) {
      // The anonymous view records each resetFeedback call, so the test can see which view an
      // action acted on.
      return new PortHandle(new Graph()) {
         public void resetFeedback() {
            reset.add(this);
         }
      };
   }

   @Test
   public void actionResolvesItsView() {
      List<PortHandle> reset = new ArrayList<>();
      PortHandle own = view(reset), other = view(reset);
      Action a = new HandleOwner(own).createAction();
      // The event's source is used when it is a PortHandle; with a non-view source such as a
      // string, the action falls back to the view it was created for.
      a.actionPerformed(new ActionEvent(other, 0, null));
      a.actionPerformed(new ActionEvent("menu", 0, null));
      assertEquals(List.of(other, own), reset);
   }

   @Test
   public void stateIsRestoredBeforeTheRepaint() throws Exception {
      Graph g = new Graph();
      Edge e = g.createEdge(node(g, 0, 0), node(g, 50, 0));
      LabelOwner lo = g.getRealizer(e);
      lo.setFlagged(true);
      List<Object> seen = new ArrayList<>();
      JComponent c = new JComponent() {
         public void repaint() {
            seen.add(lo.isFlagged());
            seen.add(g.getState());
         }
      };
      SwingUtilities.invokeAndWait(() -> {
         RepaintHost host = new RepaintHost(c, lo);
         // Two requests lead to one repaint, and the flag is cleared at once on the Swing thread.
         host.repaintLater();
         host.repaintLater();
         assertFalse(lo.isFlagged());
      });
      // Flushing the queue runs the deferred repaint, which sees the flag set again and the graph
      // state pointing at lo.
      SwingUtilities.invokeAndWait(() -> { });
      assertEquals(List.of(true, lo), seen);
   }

   @Test
   public void documentIsChangedOnlyByType4() {
      Graph g = new Graph();
      // Constructing the owner is all that is needed; the object itself is not kept.
      new GraphOwner(g);
      g.fireGraphEvent(3, null);
      g.fireGraphEvent(5, null);
      assertFalse(g.isChanged());
      g.fireGraphEvent(4, null);
      assertTrue(g.isChanged());
   }

   @Test
   public void selectionChangeFiresOnceForPrimaryPath() {
      SelectionModel m = new SelectionModel();
      int[] fired = new int[1];
      m.addChangeListener(e -> fired[0]++);
      Path old = new Path(), primary = new Path();
      m.setPrimaryPath(old);
      m.setPrimaryPath(primary);
      // Setting the same primary path twice is allowed, and old stops forwarding once it is
      // replaced.
      m.setPrimaryPath(primary);
      old.fireStateChanged();
      assertEquals(0, fired[0]);
      primary.fireStateChanged();
      // Two changes of the primary path produce a single notification.
      primary.fireStateChanged();
      assertEquals(1, fired[0]);
   }

   @Test
   public void finishedPathFiresNoSelectionChange() {
      SelectionModel m = new SelectionModel();
      int[] fired = new int[1];
      m.addChangeListener(e -> fired[0]++);
      Path p = new Path();
      m.setPrimaryPath(p);
      // After finish(), the path's changes no longer reach the model's listeners.
      p.finish();
      p.fireStateChanged();
      assertEquals(0, fired[0]);
   }

   @Test
   public void parentEventsReachThePathModel() {
      PathModel parent = new PathModel(null);
      PathModel child = new PathModel(parent);
      List<PathChangeEvent> got = new ArrayList<>();
      child.addListener(got::add);
      PathChangeEvent e = new PathChangeEvent();
      // An event fired on the parent reaches the child's listener as the same instance.
      parent.fire(e);
      assertEquals(List.of(e), got);
   }

   @Test
   public void dragImagesPaintAtTheirPlaces() {
      PortHandle view = new PortHandle(new Graph());
      // The blue image lands inside the red bounds (20, 20, 10, 10) and covers (25, 25), so it is
      // drawn over the red one, while (21, 21) stays red.
      new DragHandler(view).addImage(filled(10, Color.RED), new Rectangle(20, 20, 10, 10), filled(4, Color.BLUE));
      BufferedImage img = paint(view);
      assertEquals(Color.RED.getRGB(), img.getRGB(21, 21));
      assertEquals(Color.BLUE.getRGB(), img.getRGB(25, 25));
   }
}
