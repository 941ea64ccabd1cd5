/*
 * Wraps the list of available delivery days as an OperationData result. Equality and hash come
 * wholly from that list, so two results match when their lists hold equal elements in the same
 * order.
 */
package app.graphql;

import app.graphql.api.OperationData;
import com.google.protobuf.Q2_2;
import java.util.ArrayList;

public final class AvailableDeliveryDaysData implements OperationData {

	public final ArrayList availableDeliveryDays;

	/**
	 * The list is kept by reference, not copied.
	 */
	public AvailableDeliveryDaysData(ArrayList availableDeliveryDays) {
		this.availableDeliveryDays = availableDeliveryDays;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if ((obj instanceof AvailableDeliveryDaysData)) {
				if (this.availableDeliveryDays.equals(((AvailableDeliveryDaysData) obj).availableDeliveryDays)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		return this.availableDeliveryDays.hashCode();
	}

	public String toString() {
		return Q2_2.n(")",
				new StringBuilder("Data(availableDeliveryDays="), this.availableDeliveryDays);
	}
}
