/*
 * Saves state with capture, and a later restore puts it back.
 */
package app.table;

interface Restorable {
   void capture();

   void restore();
}
