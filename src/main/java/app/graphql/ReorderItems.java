/*
 * Result of a reorder: the cart fragment and a list of user-input errors. Both feed equality, hash
 * and text, cart first.
 */
package app.graphql;

import java.util.ArrayList;

public final class ReorderItems {
    public final CartFragment4 cart;
    public final ArrayList userInputErrors;

    public ReorderItems(
            CartFragment4 cart,
            ArrayList userInputErrors) {
        this.cart = cart;
        this.userInputErrors = userInputErrors;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true. Otherwise a ReorderItems with equal cart and equal error list is
        // required, and a null field throws NullPointerException.
        if (this != obj) {
            if (obj instanceof ReorderItems) {
                ReorderItems other = (ReorderItems) obj;
                if (this.cart.equals(other.cart)
                        && this.userInputErrors.equals(other.userInputErrors)) {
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
        // Cart hash 4 and error-list hash 1 (an empty ArrayList) give 4*31+1 = 125.
        result = result * 31 + this.userInputErrors.hashCode();
        return result;
    }

    public final String toString() {
        return com.google.protobuf.Q2_2.n(
                ")",
                new StringBuilder()
                        .append("ReorderItems(cart=")
                        .append(this.cart)
                        .append(", userInputErrors="),
                this.userInputErrors);
    }
}
