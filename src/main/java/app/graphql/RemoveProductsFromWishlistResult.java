/*
 * Holds the user errors and the remaining wishlist item count from removing products from a
 * wishlist. Equals and hashCode call methods on both fields, so neither may be null.
 */
package app.graphql;

import java.util.ArrayList;

public final class RemoveProductsFromWishlistResult {

	public final ArrayList userErrors;
	public final WishlistItemsCount wishlist;

	public RemoveProductsFromWishlistResult(ArrayList userErrors, WishlistItemsCount wishlist) {
		this.userErrors = userErrors;
		this.wishlist = wishlist;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if ((obj instanceof RemoveProductsFromWishlistResult)) {
				RemoveProductsFromWishlistResult removeProductsFromWishlistResult = (RemoveProductsFromWishlistResult) obj;
				if (this.userErrors.equals(removeProductsFromWishlistResult.userErrors)
						&& this.wishlist.equals(removeProductsFromWishlistResult.wishlist)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Adding wishlist.itemsCount directly gives exactly WishlistItemsCount.hashCode, so the
		// hash stays consistent with wishlist equality. Example: empty errors (hash 1) with 3
		// items gives 31 + 3 = 34.
		return (this.userErrors.hashCode() * 31) + this.wishlist.itemsCount;
	}

	public String toString() {
		return "RemoveProductsFromWishlist(user_errors=" + this.userErrors + ", wishlist=" + this.wishlist + ")";
	}
}
