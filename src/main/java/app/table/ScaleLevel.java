package app.table;

/**
 * Holds a ratio and a step count that are set once in the constructor and read through getters.
 */
final class ScaleLevel {
   
   private final double ratio;

   private final int steps;
   
   ScaleLevel( double ratio, int steps ) {
      this.steps = steps;
      this.ratio = ratio;
   }
   
   public double getRatio() {
      return this.ratio;
   }
   
   public int getSteps() {
      return this.steps;
   }
   
}
