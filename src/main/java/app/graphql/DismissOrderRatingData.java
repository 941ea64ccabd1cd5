/*
 * Carries the boolean outcome of a dismiss-order-rating operation as OperationData. Two instances
 * are equal exactly when their flags match, and the instanceof test rejects null and other types.
 */
package app.graphql;

import app.graphql.api.OperationData;

public final class DismissOrderRatingData implements OperationData {

	public final boolean dismissOrderRating;

	public DismissOrderRatingData(boolean dismissOrderRating) {
		this.dismissOrderRating = dismissOrderRating;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DismissOrderRatingData)) {
			return false;
		}
		if (this.dismissOrderRating != ((DismissOrderRatingData) obj).dismissOrderRating) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Matches Boolean.hashCode for the flag.
		return this.dismissOrderRating ? 1231 : 1237;
	}

	public String toString() {
		return "Data(dismissOrderRating=" + this.dismissOrderRating + ")";
	}
}
