/*
 * Rejects ColumnNodeLabelModel and RowNodeLabelModel elements, matched by local name in any
 * namespace. It records in result[0] that one was seen; the flag is never reset.
 */
package app.graphml.labels;

import org.w3c.dom.Node;

class RowColumnFilter
  implements NodeFilter
{
  private final boolean[] result;

  RowColumnFilter(boolean[] result)
  {
    this.result = result;
  }

  public boolean acceptNode(Node node) {
    String localName = node.getLocalName();
    if (("ColumnNodeLabelModel".equals(localName)) || ("RowNodeLabelModel".equals(localName)))
    {
      this.result[0] = true;
      return false;
    }
    return true;
  }
}
