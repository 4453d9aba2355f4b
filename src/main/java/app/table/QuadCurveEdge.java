package app.table;

/** An edge realizer drawn as a quadratic curve with a straightness factor. */
public class QuadCurveEdge extends LabelOwner {
   private double straightness = 0.1;

   public double getStraightness() {
      return straightness;
   }

   public void setStraightness(double straightness) {
      this.straightness = straightness;
   }
}
