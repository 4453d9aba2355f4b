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
 * tests.
 */
class GroupedIterator extends ElementIterator {
   private final Graphics v;
   private final Map<Node, List<Edge>> edgesOf = new HashMap<>();

   GroupedIterator(Graph g, Graphics v, int type) {
      this(g, v, false, false);
   }

   GroupedIterator(Graph g, Graphics v, boolean sorted, boolean forward) {
      this.v = v;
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
         items.add(c.node());
         if (v.isGroupNode(c.node())) {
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
