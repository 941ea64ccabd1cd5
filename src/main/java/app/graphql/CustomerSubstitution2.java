/*
 * Holds one substitution result: an id, four money totals, an order and the changed items. Equals
 * and hashCode cover the same seven fields, so equal objects always hash alike. Order and items
 * must be non-null, because both methods call them.
 */
package app.graphql;

import com.google.protobuf.Q2_2;
import java.util.ArrayList;

public final class CustomerSubstitution2 {
	public final int id;
	public final ArrayList items;
	public final LoyaltyOrder order;
	public final double originalGrandTotal;
	public final double totalAdded;
	public final double totalRemoved;
	public final double updatedGrandTotal;

	public CustomerSubstitution2(int id, double originalGrandTotal, double totalAdded, double totalRemoved,
			double updatedGrandTotal, LoyaltyOrder order, ArrayList items) {
		this.id = id;
		this.originalGrandTotal = originalGrandTotal;
		this.totalAdded = totalAdded;
		this.totalRemoved = totalRemoved;
		this.updatedGrandTotal = updatedGrandTotal;
		this.order = order;
		this.items = items;
	}

	public boolean equals(Object obj) {
		if (this != obj) {
			if ((obj instanceof CustomerSubstitution2)) {
				CustomerSubstitution2 customerSubstitution = (CustomerSubstitution2) obj;
				// Double.compare, unlike ==, makes NaN equal to NaN and tells 0.0 from -0.0, which
				// matches the bit-based hash. With ==, a NaN total would make an object unequal to
				// itself.
				if (this.id == customerSubstitution.id
						&& Double.compare(this.originalGrandTotal, customerSubstitution.originalGrandTotal) == 0
						&& Double.compare(this.totalAdded, customerSubstitution.totalAdded) == 0
						&& Double.compare(this.totalRemoved, customerSubstitution.totalRemoved) == 0
						&& Double.compare(this.updatedGrandTotal, customerSubstitution.updatedGrandTotal) == 0
						&& this.order.equals(customerSubstitution.order)
						&& this.items.equals(customerSubstitution.items)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		int i = this.id * 31;
		long doubleToLongBits = Double.doubleToLongBits(this.originalGrandTotal);
		long doubleToLongBits2 = Double.doubleToLongBits(this.totalAdded);
		long doubleToLongBits3 = Double.doubleToLongBits(this.totalRemoved);
		long doubleToLongBits4 = Double.doubleToLongBits(this.updatedGrandTotal);
		// Each total is folded to an int as Double.hashCode does, by XORing its high and low 32
		// bits. The result is ((((id*31 + t1)*31 + t2)*31 + t3)*31 + t4)*31, plus order, times 31,
		// plus items. Example: id 1 with all totals 0.0 gives 31^5 = 28629151 before order is
		// added. Overflow wraps silently.
		return this.items.hashCode()
				+ ((this.order.hashCode() + (((((((((i
						+ ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31)
						+ ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31)
						+ ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)))) * 31)
						+ ((int) (doubleToLongBits4 ^ (doubleToLongBits4 >>> 32)))) * 31)) * 31));
	}

	public String toString() {
		return Q2_2
				.n(")",
						new StringBuilder("CustomerSubstitution(id=").append(this.id)
								.append(", original_grand_total=").append(this.originalGrandTotal)
								.append(", total_added=").append(this.totalAdded).append(", total_removed=")
								.append(this.totalRemoved).append(", updated_grand_total=")
								.append(this.updatedGrandTotal)
								.append(", order=").append(this.order)
								.append(", items="),
						this.items);
	}
}
