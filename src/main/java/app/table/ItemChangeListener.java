package app.table;

import app.base.NodeElement;

/**
 * Notified when a node element is added or removed.
 */
public interface ItemChangeListener {

    void onItemAdded(NodeElement n);

    void onItemRemoved(NodeElement n);
}
