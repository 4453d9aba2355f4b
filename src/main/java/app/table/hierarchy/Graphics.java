package app.table.hierarchy;

import app.graph.Edge;
import app.graph.GraphContext;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.NodeList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The hierarchy of a root graph: group nodes with children, folder nodes with an inner graph, and
 * inter-edges that stand for an edge to a node inside a folder.
 */
public class Graphics {
   private static final Map<GraphContext, Graphics> views = new HashMap<>();
   private final GraphContext root;
   private final Map<Node, Node> parents = new HashMap<>();
   private final Set<Node> groups = new HashSet<>();
   private final Map<Node, GraphContext> folders = new HashMap<>();
   private final Map<Edge, Node[]> realEnds = new HashMap<>();

   public Graphics(GraphContext root) {
      this.root = root;
      views.put(root, this);
   }

   /** The hierarchy of the graph or of one of its inner graphs; null for a plain graph. */
   public static Graphics forGraph(GraphContext graph) {
      return views.get(graph);
   }

   public GraphContext getRootGraph() {
      return root;
   }

   public boolean isNormalNode(Node n) {
      return !groups.contains(n) && !folders.containsKey(n);
   }

   public boolean isGroupNode(Node n) {
      return groups.contains(n);
   }

   public boolean isFolderNode(Node n) {
      return folders.containsKey(n);
   }

   /** The children of a group, the nodes of a folder, or the top-level nodes for null. */
   public NodeCursor getChildren(Node parent) {
      if (isFolderNode(parent)) {
         return getInnerGraph(parent).nodes();
      }
      NodeList result = new NodeList();
      for (NodeCursor c = root.nodes(); c.ok(); c.next()) {
         if (parents.get(c.node()) == parent) {
            result.add(c.node());
         }
      }
      return result.nodes();
   }

   public Node getParentNode(Node n) {
      return parents.get(n);
   }

   /** A new group node of the root graph holding the given nodes. */
   public Node createGroupNode(NodeList children) {
      Node g = root.createNode();
      groups.add(g);
      for (NodeCursor c = children.nodes(); c.ok(); c.next()) {
         parents.put(c.node(), g);
      }
      return g;
   }

   /** A new folder node of the root graph with an empty inner graph. */
   public Node createFolderNode() {
      Node f = root.createNode();
      GraphContext inner = new GraphContext();
      folders.put(f, inner);
      views.put(inner, this);
      return f;
   }

   public GraphContext getInnerGraph(Node folder) {
      return folders.get(folder);
   }

   /** The folder node whose inner graph this is; null for the root graph. */
   public Node getAnchorNode(GraphContext graph) {
      for (Map.Entry<Node, GraphContext> e : folders.entrySet()) {
         if (e.getValue() == graph) {
            return e.getKey();
         }
      }
      return null;
   }

   /** An edge of the root graph; an end inside a folder is replaced by the folder (an inter-edge). */
   public Edge createEdge(Node source, Node target) {
      Edge e = root.createEdge(visible(source), visible(target));
      if (e.source() != source || e.target() != target) {
         realEnds.put(e, new Node[] {source, target});
      }
      return e;
   }

   private Node visible(Node n) {
      Node folder = getAnchorNode(n.getGraph());
      return folder == null ? n : visible(folder);
   }

   public boolean isInterEdge(Edge e) {
      return realEnds.containsKey(e);
   }

   public Node getRealSource(Edge e) {
      return isInterEdge(e) ? realEnds.get(e)[0] : e.source();
   }

   public Node getRealTarget(Edge e) {
      return isInterEdge(e) ? realEnds.get(e)[1] : e.target();
   }
}
