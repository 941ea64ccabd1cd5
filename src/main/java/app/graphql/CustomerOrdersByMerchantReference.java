/*
 * Wraps a list of orders. Two wrappers are equal exactly when their lists are equal element by
 * element in order, and the hash is the list's own hash.
 */
package app.graphql;

import com.google.protobuf.Q2_2;
import java.util.ArrayList;

public final class CustomerOrdersByMerchantReference {

	public final ArrayList orders;

	public CustomerOrdersByMerchantReference(ArrayList orders) {
		this.orders = orders;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if ((obj instanceof CustomerOrdersByMerchantReference)) {
				if (this.orders.equals(((CustomerOrdersByMerchantReference) obj).orders)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		return this.orders.hashCode();
	}

	public String toString() {
		return Q2_2.n(")", new StringBuilder("CustomerOrdersByMerhcantReference(orders="), this.orders);
	}
}
