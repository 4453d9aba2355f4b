package app.graphml.labels;

import app.graph.Node;
import app.graph.NodeList;
import app.graphml.io.input.GraphMLContext;
import app.table.hierarchy.Graphics;

// The reader context of a Graph with a hierarchy: a node with a nested graph becomes a group of its nodes.
class HierarchyGraphMLContext extends GraphMLContext {
    protected Node createNode(NodeList children) {
        return children == null ? super.createNode(null) : Graphics.forGraph(getGraph()).createGroupNode(children);
    }
}
