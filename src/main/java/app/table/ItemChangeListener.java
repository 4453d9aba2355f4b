/*
 * Callback interface that receives the node for item additions and removals.
 */
package app.table;

import app.graph.Node;

public interface ItemChangeListener {

    void onItemAdded(Node n);

    void onItemRemoved(Node n);
}
