/*
 * Wraps the list of review rating metadata items, and equals and hashCode defer to it, so the list
 * must be non-null. Changing it after construction changes the hash seen by any hash-based
 * collection holding this object.
 */
package app.graphql;

import com.google.protobuf.Q2_2;
import java.util.ArrayList;

public final class ProductReviewRatingsMetadata {

	public final ArrayList items;

	public ProductReviewRatingsMetadata(ArrayList items) {
		this.items = items;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if ((obj instanceof ProductReviewRatingsMetadata)) {
				if (this.items.equals(((ProductReviewRatingsMetadata) obj).items)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		return this.items.hashCode();
	}

	public String toString() {
		return Q2_2.n(")",
				new StringBuilder("ProductReviewRatingsMetadata(items="), this.items);
	}
}
