/*
 * Wraps a list of order items. Two instances are equal exactly when their lists are equal in the
 * same order, and the hash is the list's own.
 */
package app.graphql;

import com.google.protobuf.Q2_2;
import java.util.ArrayList;

public final class OrderItems {

	public final ArrayList items;

	public OrderItems(ArrayList items) {
		this.items = items;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if ((obj instanceof OrderItems)) {
				if (this.items.equals(((OrderItems) obj).items)) {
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
		return Q2_2.n(")", new StringBuilder("Orders(items="), this.items);
	}
}
