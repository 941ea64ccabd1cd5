/*
 * Wraps a single double total value whose equality and hash follow its exact bit pattern.
 */
package app.graphql;

public final class GrandTotal {
   public final double value;

   public GrandTotal(double value) {
      this.value = value;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof GrandTotal) {
         GrandTotal other = (GrandTotal)obj;
         if (java.lang.Double.compare(this.value, other.value) == 0) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // Double's hash folds the 64 bits into 32, consistent with the Double.compare test above.
      // Because of that, 0.0 and -0.0 hash differently.
      return java.lang.Double.valueOf(this.value).hashCode();
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Grand_total(");
      sb.append("value=");
      sb.append(this.value);
      sb.append(")");
      return sb.toString();
   }
}
