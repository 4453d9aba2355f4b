package app.table;

import app.graph.DataProvider;
import app.graph.Edge;

/** Decides which edges an editor works on. */
public interface EditorFilter {
   boolean accepts(Edge edge);

   /** This filter as boolean data over edges, for example for a graph's data providers. */
   default DataProvider asDataProvider() {
      return new MarkerFilter(this);
   }
}
