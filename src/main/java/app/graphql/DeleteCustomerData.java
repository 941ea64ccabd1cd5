/*
 * Carries the boolean outcome of a delete-customer operation as OperationData, and equality is a
 * plain flag comparison.
 */
package app.graphql;

import app.graphql.api.OperationData;

public final class DeleteCustomerData implements OperationData {

	public final boolean deleteCustomer;

	public DeleteCustomerData(boolean deleteCustomer) {
		this.deleteCustomer = deleteCustomer;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DeleteCustomerData)) {
			return false;
		}
		if (this.deleteCustomer == ((DeleteCustomerData) obj).deleteCustomer) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false.
		return this.deleteCustomer ? 1231 : 1237;
	}

	public String toString() {
		return "Data(deleteCustomer=" + this.deleteCustomer + ")";
	}
}
