/*
 * Exercises graph helpers of app.table on small graphs built in each test. The tests cover mapping
 * nodes and edges into a second graph and back, and ordered iteration with and without group and
 * folder nodes. They also cover copying nodes together with their group members, iterator
 * wrappers, a filter used as boolean data and a live bounds rectangle. The helper all drains an
 * iterator into a list so that expected orders can be compared with equals.
 */
package app.table;

import static org.junit.Assert.*;

import app.graph.DataProvider;
import app.graph.Edge;
import app.graph.Node;
import app.graph.NodeList;
import app.table.hierarchy.Graphics;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class GraphJobsTest {
   /**
    * Collects only the elements not yet consumed, in iteration order.
    */
   private static List<Object> all(Iterator it) {
      List<Object> result = new ArrayList<>();
      it.forEachRemaining(result::add);
      return result;
   }

   @Test
   public void mapsBetweenTwoGraphsUntilANewStyle() {
      Graph secondary = new Graph(), primary = new Graph();
      Node a = secondary.createNode(), b = secondary.createNode();
      Edge e = secondary.createEdge(a, b);
      PortStyleMapper mapper = new PortStyleMapper(secondary, null, primary);
      Edge pe = mapper.mapEdge(e);
      assertSame(pe.source(), mapper.mapNode(a));
      assertSame(b, mapper.unmapNode(pe.target()));
      assertSame(e, mapper.unmapEdge(pe));
      // Mapping the edge and then calling mapNode(a) leaves two primary nodes, so an endpoint that
      // is already mapped is reused rather than copied again.
      assertEquals(2, primary.nodeCount());
      // Replacing the style graph drops the old mapping: the earlier primary node no longer
      // unmaps, and a is mapped to a new node.
      mapper.setStyle(new Graph());
      assertNull(mapper.unmapNode(pe.source()));
      assertNotSame(pe.source(), mapper.mapNode(a));
   }

   @Test
   public void iteratesInPaintAndHitOrder() {
      Graph g = new Graph();
      Node a = g.createNode(), b = g.createNode();
      Edge e = g.createEdge(a, b);
      IteratorFactory f = new IteratorFactory();
      assertEquals(List.of(e, a, b), all(f.iterate(g, 0x03)));
      // Reverse iteration yields exactly the forward sequence backwards.
      assertEquals(List.of(b, a, e), all(f.iterateReverse(g, 0x03)));

      Graphics v = new Graphics(g);
      NodeList ab = new NodeList();
      ab.add(a);
      ab.add(b);
      Node group = v.createGroupNode(ab);
      Node folder = v.createFolderNode();
      f.setGrouped(true);
      // With grouping on and 0x53, the group node comes before its members and their edge, and the
      // folder node comes last; 0x03 still leaves both of them out.
      assertEquals(List.of(group, e, a, b, folder), all(f.iterate(g, 0x53)));
      assertEquals(List.of(folder, b, a, e, group), all(f.iterateReverse(g, 0x53)));
      assertEquals(List.of(e, a, b), all(f.iterate(g, 0x03)));
   }

   @Test
   public void copiesNodesWithTheirHierarchy() {
      Graph g = new Graph();
      Node a = g.createNode(), b = g.createNode();
      Graphics v = new Graphics(g);
      Node group = v.createGroupNode(new NodeList(g.nodes()));
      Edge e = g.createEdge(a, b);
      List<Object> copied = new ArrayList<>(List.of(b));
      // b was already in the list and is not added twice, and the group is followed by its member
      // a and then by the edge; with 0 as the last argument, the group is added without its
      // members.
      CollectionCopier.copyNodes(v, copied, List.of(group, e), 1);
      assertEquals(List.of(b, group, a, e), copied);
      copied.clear();
      CollectionCopier.copyNodes(v, copied, List.of(group), 0);
      assertEquals(List.of(group), copied);
   }

   @Test
   public void pairAndJoinedWrappersWalkBothCollections() {
      assertEquals(List.of(1, 2, 3), all(CollectionBridges.wrapPair(List.of(1), List.of(2, 3), 0)));
      assertEquals(List.of(1, 2, 3), all(CollectionBridges.wrapJoined(List.of(1, 2), List.of(3))));
   }

   @Test
   public void filtersEdgesAsBooleanData() {
      Graph g = new Graph();
      Node a = g.createNode(), b = g.createNode();
      Edge e = g.createEdge(a, b);
      // getBool is true only for what the filter accepts, so the reversed edge and a node both
      // give false.
      DataProvider dp = ((EditorFilter) x -> x == e).asDataProvider();
      assertTrue(dp.getBool(e));
      assertFalse(dp.getBool(g.createEdge(b, a)));
      assertFalse(dp.getBool(a));
   }

   @Test
   public void boundsRectangleFollowsTheNodes() {
      Graph g = new Graph();
      g.createNode();
      Node b = g.createNode();
      // The rectangle is taken before b moves yet shows the move, so it reads the nodes when
      // asked; its 115 by 65 extent reaches 15 past b's new center (100, 50).
      Rectangle2D r = g.getBounds();
      g.getRealizer(b).setCenter(100, 50);
      assertEquals(new Rectangle2D.Double(0, 0, 115, 65), r.getBounds2D());
   }
}
