/*
 * A redemption given as a double currency amount and a double number of points. Both are compared
 * and hashed by their exact bits.
 */
package app.graphql;

public final class Redemption {
   public final double currencyAmount;
   public final double points;

   public Redemption(double currencyAmount, double points) {
      this.currencyAmount = currencyAmount;
      this.points = points;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof Redemption) {
         Redemption other = (Redemption)obj;
         // Both values go through Double.compare, so NaN matches NaN and 0.0 differs from -0.0. A
         // mismatch in either returns false.
         if (java.lang.Double.compare(this.currencyAmount, other.currencyAmount) == 0) {
            if (java.lang.Double.compare(this.points, other.points) == 0) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      // Each Double hash folds 64 bits to 32. The currency amount is multiplied by 31 before the
      // points hash is added.
      int result = java.lang.Double.valueOf(this.currencyAmount).hashCode();
      result = result * 31 + java.lang.Double.valueOf(this.points).hashCode();
      return result;
   }

   public final String toString() {
      return "Redemption(currency_amount=" + this.currencyAmount + ", points=" + this.points + ")";
   }
}
