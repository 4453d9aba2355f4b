/*
 * An ObjectList subtype that adds no members.
 */
package app.graph;

public class ElementList extends ObjectList {
}
