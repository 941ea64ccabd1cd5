/*
 * Immutable result holder that pairs a list of user errors with a wishlist, and is compared and
 * hashed by both fields.
 */
package app.graphql;

import java.util.ArrayList;

public final class AddProductsToWishlist {
    public final ArrayList userErrors;
    public final Wishlist wishlist;

    public AddProductsToWishlist(ArrayList arrayList, Wishlist wishlist) {
        this.userErrors = arrayList;
        this.wishlist = wishlist;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Lists compare element by element in order. Both fields must be non-null, because
            // their equals methods are called directly.
            return (obj instanceof AddProductsToWishlist) && this.userErrors.equals(((AddProductsToWishlist) obj).userErrors) && this.wishlist.equals(((AddProductsToWishlist) obj).wishlist);
        }
        return true;
    }

    public final int hashCode() {
        return this.wishlist.hashCode() + (this.userErrors.hashCode() * 31);
    }

    public final String toString() {
        return "AddProductsToWishlist(user_errors=" + this.userErrors + ", wishlist=" + this.wishlist + ")";
    }
}
