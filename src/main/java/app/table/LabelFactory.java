package app.table;

/** The base of the port styles. */
abstract class LabelFactory {
   LabelFactory(byte kind) {
   }

   void setStyle(Graph style) {
   }
}
