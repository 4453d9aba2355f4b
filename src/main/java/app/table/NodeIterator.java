package app.table;

import app.graph.Node;
import app.graph.NodeCursor;
import app.table.hierarchy.Graphics;

/**
 * The nodes of a graph. With a hierarchy view, only the kinds the type selects: 0x01 normal
 * nodes, 0x10 group nodes, 0x40 folder nodes.
 */
class NodeIterator extends ElementIterator {
   NodeIterator(Graph g, Graphics v, int type, boolean forward) {
      for (NodeCursor c = g.nodes(); c.ok(); c.next()) {
         Node n = c.node();
         if ((type & kind(v, n)) != 0) {
            items.add(n);
         }
      }
      finish(forward);
   }

   // The type bit of a node's kind.
   static int kind(Graphics v, Node n) {
      return v.isGroupNode(n) ? 0x10 : v.isFolderNode(n) ? 0x40 : 0x01;
   }

   NodeIterator(Graph g, int type, boolean forward) {
      for (NodeCursor c = g.nodes(); c.ok(); c.next()) {
         items.add(c.node());
      }
      finish(forward);
   }
}
