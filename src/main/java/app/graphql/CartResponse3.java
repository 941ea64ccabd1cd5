/*
 * Pairs cart data with a list of user errors. equals, hashCode and toString all combine both
 * fields with the cart first, and the printed label is Response(...).
 */
package app.graphql;

import java.util.ArrayList;

public final class CartResponse3 {
    public final CartData2 cart;
    public final ArrayList userErrors;

    public CartResponse3(
            CartData2 cart,
            ArrayList userErrors) {
        this.cart = cart;
        this.userErrors = userErrors;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity match returns true at once. Otherwise the argument must be a CartResponse3
        // whose cart and userErrors both compare equal. A null field here throws
        // NullPointerException.
        if (this != obj) {
            if (obj instanceof CartResponse3) {
                CartResponse3 other = (CartResponse3) obj;
                if (this.cart.equals(other.cart)
                        && this.userErrors.equals(other.userErrors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result;
        result = this.cart.hashCode();
        // The cart hash is multiplied by 31 and the list hash added: hashes 2 and 5 give 2*31+5 =
        // 67.
        result = result * 31 + this.userErrors.hashCode();
        return result;
    }

    public final String toString() {
        return com.google.protobuf.Q2_2.n(
                ")",
                new StringBuilder()
                        .append("Response(cart=")
                        .append(this.cart)
                        .append(", user_errors="),
                this.userErrors);
    }
}
