/*
 * Mutable holder of a value, a DOM node and a flag, reached only through static accessors within
 * the package. Each setter returns what it stored, so a call can sit inside an expression.
 */
package app.graphml.labels;

import app.table.EmptyStub;
import org.w3c.dom.Node;

class ParseHolder
{
  private Object value;
  private Node node;
  private boolean flag;

  private ParseHolder()
  {
  }

  // static accessors used by other classes of this package
  static boolean getFlag(ParseHolder holder)
  {
    return holder.flag;
  }

  static Node getNode(ParseHolder holder)
  {
    return holder.node;
  }

  static Object setValue(ParseHolder holder, Object value)
  {
    holder.value = value;
    return value;
  }

  static boolean setFlag(ParseHolder holder, boolean flag)
  {
    holder.flag = flag;
    return flag;
  }

  static Object getValue(ParseHolder holder)
  {
    return holder.value;
  }

  ParseHolder(EmptyStub marker)
  {
    this();
  }

  static Node setNode(ParseHolder holder, Node node)
  {
    holder.node = node;
    return node;
  }
}
