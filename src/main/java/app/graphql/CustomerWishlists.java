/*
 * Wraps a customer's list of wishlists. Equals and hashCode defer entirely to that list, which
 * must be non-null and is stored as passed, so later edits to it change this object's hash.
 */
package app.graphql;

import com.google.protobuf.Q2_2;
import java.util.ArrayList;

public final class CustomerWishlists {

	public final ArrayList wishlists;

	public CustomerWishlists(ArrayList wishlists) {
		this.wishlists = wishlists;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if ((obj instanceof CustomerWishlists)) {
				if (this.wishlists.equals(((CustomerWishlists) obj).wishlists)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		return this.wishlists.hashCode();
	}

	public String toString() {
		return Q2_2.n(")",
				new StringBuilder("Customer(wishlists="), this.wishlists);
	}
}
