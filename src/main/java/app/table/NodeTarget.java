package app.table;

import java.awt.Rectangle;

/**
 * A node label being moved.
 */
public interface NodeTarget {
   Rectangle getLabelItem();

   Bounded getOwnerLayout();
}
