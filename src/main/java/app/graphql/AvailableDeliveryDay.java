/*
 * Pairs a day string with its interval list and compares, hashes and prints instances by both
 * fields. Day and intervals must be non-null, since equals and hashCode call methods on them.
 */
package app.graphql;

import com.google.protobuf.Q2_2;
import java.util.ArrayList;

public final class AvailableDeliveryDay {

	public final String day;
	public final ArrayList intervals;

	public AvailableDeliveryDay(String day, ArrayList intervals) {
		this.day = day;
		this.intervals = intervals;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if ((obj instanceof AvailableDeliveryDay)) {
				AvailableDeliveryDay availableDeliveryDay = (AvailableDeliveryDay) obj;
				if (this.day.equals(availableDeliveryDay.day) && this.intervals
						.equals(availableDeliveryDay.intervals)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Example: day "a" (hash 97) with an empty list (hash 1) gives 97 * 31 + 1 = 3008.
		return this.intervals.hashCode() + (this.day.hashCode() * 31);
	}

	public String toString() {
		return Q2_2.n(")", new StringBuilder("AvailableDeliveryDay(day=")
				.append(this.day).append(", intervals="), this.intervals);
	}
}
