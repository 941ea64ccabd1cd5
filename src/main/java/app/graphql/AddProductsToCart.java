/*
 * Carries the result of adding products to a cart as OperationData: a cart summary and a list of
 * user errors, both held in final fields. Equality, hashing and the text form each combine these
 * two fields, cart first.
 */
package app.graphql;

import java.util.ArrayList;

public final class AddProductsToCart implements app.graphql.api.OperationData {
   public final CartSummary2 cart;
   public final ArrayList userErrors;

   public AddProductsToCart(
      CartSummary2 cart,
      ArrayList userErrors
   ) {
      this.cart = cart;
      this.userErrors = userErrors;
   }

   /**
    * Both fields are dereferenced here, so a null cart or userErrors throws NullPointerException.
    * The lists must hold equal elements in the same order.
    */
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof AddProductsToCart) {
         AddProductsToCart other = (AddProductsToCart)obj;
         if (this.cart.equals(other.cart) && this.userErrors.equals(other.userErrors)) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      int result = this.cart.hashCode();
      result = result * 31 + this.userErrors.hashCode();
      return result;
   }

   public final String toString() {
      return com.google.protobuf.Q2_2.n(
         ")", new StringBuilder().append("AddProductsToCart(cart=").append(this.cart).append(", user_errors="), this.userErrors
      );
   }
}
