/*
 * Wraps an order's item list, with equality and hash taken straight from the list. Element order
 * therefore matters, and an empty list hashes to 1.
 */
package app.graphql;

import com.google.protobuf.Q2_2;
import java.util.ArrayList;

public final class OrderItemList {

	public final ArrayList items;

	public OrderItemList(ArrayList items) {
		this.items = items;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if ((obj instanceof OrderItemList)) {
				if (this.items.equals(((OrderItemList) obj).items)) {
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
