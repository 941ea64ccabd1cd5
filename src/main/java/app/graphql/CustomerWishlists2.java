/*
 * Wraps one wishlists list, and equality and hash delegate straight to that list.
 */
package app.graphql;

import java.util.ArrayList;

public final class CustomerWishlists2 {
   public final ArrayList wishlists;

   public CustomerWishlists2(ArrayList wishlists) {
      this.wishlists = wishlists;
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof CustomerWishlists2) {
         CustomerWishlists2 other = (CustomerWishlists2)obj;
         // Two instances are equal only when both lists hold equal elements in the same order. A
         // null list throws NullPointerException.
         if (this.wishlists.equals(other.wishlists)) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      return this.wishlists.hashCode();
   }

   public final String toString() {
      return com.google.protobuf.Q2_2.n(
         ")", new StringBuilder().append("Customer(wishlists="), this.wishlists
      );
   }
}
