/*
 * Holds the id of an updated customer address. The id doubles as the hash, and two instances are
 * equal exactly when the ids match.
 */
package app.graphql;

import hashing.HashUtils;

public final class UpdateCustomerAddress {

	public final int id;

	public UpdateCustomerAddress(int id) {
		this.id = id;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UpdateCustomerAddress)) {
			return false;
		}
		if (this.id == ((UpdateCustomerAddress) obj).id) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		return this.id;
	}

	public String toString() {
		return HashUtils.appendTail(this.id, ")",
				new StringBuilder("UpdateCustomerAddress(id="));
	}
}
