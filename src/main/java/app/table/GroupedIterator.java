package app.table;

import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.Node;
import app.graph.NodeCursor;
import app.table.hierarchy.Graphics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Nodes and edges group by group: each group node comes before its contents, and the edges
 * within a group come before its child nodes, or after them when sorted. Reverse order for hit
 * tests. Only the node kinds the type selects are kept, as in NodeIterator; groups left out are
 * still descended into.
 */
class GroupedIterator extends ElementIterator {
   private final Graphics v;
   private final int type;
   private final Map<Node, List<Edge>> edgesOf = new HashMap<>();

   GroupedIterator(Graph g, Graphics v, int type) {
      this(g, v, type, false, false);
   }

   GroupedIterator(Graph g, Graphics v, int type, boolean sorted, boolean forward) {
      this.v = v;
      this.type = type;
      for (EdgeCursor c = g.edges(); c.ok(); c.next()) {
         edgesOf.computeIfAbsent(commonParent(c.edge().source(), c.edge().target()), k -> new ArrayList<>()).add(c.edge());
      }
      visit(null, sorted);
      finish(forward);
   }

   private void visit(Node parent, boolean sorted) {
      List<Edge> edges = edgesOf.getOrDefault(parent, new ArrayList<>());
      if (!sorted) {
         items.addAll(edges);
      }
      for (NodeCursor c = v.getChildren(parent); c.ok(); c.next()) {
         int kind = NodeIterator.kind(v, c.node());
         if ((type & kind) != 0) {
            items.add(c.node());
         }
         if (kind == 0x10) {
            visit(c.node(), sorted);
         }
      }
      if (sorted) {
         items.addAll(edges);
      }
   }

   // The innermost group holding both nodes; null at top level.
   private Node commonParent(Node a, Node b) {
      for (Node p = v.getParentNode(a); p != null; p = v.getParentNode(p)) {
         for (Node q = v.getParentNode(b); q != null; q = v.getParentNode(q)) {
            if (p == q) {
               return p;
            }
         }
      }
      return null;
   }
}
