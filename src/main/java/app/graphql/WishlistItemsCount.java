/*
 * Holds a wishlist's item count, which is both the equality key and the hash.
 * RemoveProductsFromWishlistResult adds this count into its own hash directly instead of calling
 * hashCode.
 */
package app.graphql;

import hashing.HashUtils;

public final class WishlistItemsCount {

	public final int itemsCount;

	public WishlistItemsCount(int itemsCount) {
		this.itemsCount = itemsCount;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof WishlistItemsCount)) {
			return false;
		}
		if (this.itemsCount == ((WishlistItemsCount) obj).itemsCount) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		return this.itemsCount;
	}

	public String toString() {
		return HashUtils.appendTail(this.itemsCount, ")",
				new StringBuilder("Wishlist(items_count="));
	}
}
