/*
 * Wraps a single points double whose equality and hash follow its exact bit pattern.
 */
package app.graphql;

public final class Balance {
   public final double points;

   public Balance(double points) {
      this.points = points;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof Balance) {
         Balance other = (Balance)obj;
         // Double.compare is used rather than ==, so NaN equals NaN while 0.0 and -0.0 differ,
         // which matches the Double hash below.
         if (java.lang.Double.compare(this.points, other.points) == 0) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      return java.lang.Double.valueOf(this.points).hashCode();
   }

   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Balance(");
      sb.append("points=");
      sb.append(this.points);
      sb.append(")");
      return sb.toString();
   }
}
