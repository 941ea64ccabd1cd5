/*
 * An OperationData result wrapping one response list. Equality and hash delegate entirely to that
 * list.
 */
package app.graphql;

import java.util.ArrayList;

public final class ResponseData4 implements app.graphql.api.OperationData {
   public final ArrayList response;

   public ResponseData4(ArrayList response) {
      this.response = response;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof ResponseData4) {
         ResponseData4 other = (ResponseData4)obj;
         // Equal only when both lists hold equal elements in the same order. A null list throws
         // NullPointerException.
         if (this.response.equals(other.response)) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      return this.response.hashCode();
   }

   public final String toString() {
      return com.google.protobuf.Q2_2.n(
         ")", new StringBuilder().append("Data(response="), this.response
      );
   }
}
