/*
 * An OperationData result wrapping the list of rate criteria. Equality and hash delegate to that
 * list.
 */
package app.graphql;

import java.util.ArrayList;

public final class RateCriteriaData implements app.graphql.api.OperationData {
   public final ArrayList rateCriteria;

   public RateCriteriaData(ArrayList rateCriteria) {
      this.rateCriteria = rateCriteria;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof RateCriteriaData) {
         RateCriteriaData other = (RateCriteriaData)obj;
         // The lists must match element by element in order. A null list throws
         // NullPointerException.
         if (this.rateCriteria.equals(other.rateCriteria)) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      return this.rateCriteria.hashCode();
   }

   public final String toString() {
      // The list is printed under the label getRateCriteria.
      return com.google.protobuf.Q2_2.n(
         ")", new StringBuilder().append("Data(getRateCriteria="), this.rateCriteria
      );
   }
}
