package app.table;

/** Holds a kind and the graph that gives the style. */
abstract class LabelFactory {
   final byte kind;
   Graph style;

   LabelFactory(byte kind) {
      this.kind = kind;
   }

   void setStyle(Graph style) {
      this.style = style;
   }
}
