package app.table;

import app.graph.Node;
import app.graph.NodeCursor;
import app.table.hierarchy.Graphics;
import java.util.Collection;
import java.util.Iterator;

/**
 * Copies elements into a collection. With scope 1 and a hierarchy, a node brings its descendants
 * down to the given level; with unique set, an element already there is not added again.
 */
public class CollectionCopier {
   private final Graphics graphics;
   private final byte scope;
   private final int level;
   private final boolean unique;

   public CollectionCopier(Graphics graphics, byte scope, int level, boolean unique) {
      this.graphics = graphics;
      this.scope = scope;
      this.level = level;
      this.unique = unique;
   }

   /** Copies the nodes with their descendants down to level, each once, into targets. */
   public static void copyNodes(Graphics graphics, Collection targets, Collection nodes, int level) {
      CollectionBridges.run(graphics, targets, (byte) 1, level, true, CollectionBridges.wrapCollection(nodes));
   }

   void copy(Collection targets, Iterator elements) {
      while (elements.hasNext()) {
         add(targets, elements.next(), level);
      }
   }

   private void add(Collection targets, Object e, int depth) {
      if (!unique || !targets.contains(e)) {
         targets.add(e);
      }
      if (scope == 1 && graphics != null && depth > 0 && e instanceof Node) {
         for (NodeCursor c = graphics.getChildren((Node) e); c.ok(); c.next()) {
            add(targets, c.node(), depth - 1);
         }
      }
   }
}
