/*
 * Holds the result of updating a substitution item: an id, four money totals, the order's loyalty
 * consumption and the item list. Equals and hashCode use the same seven fields in the same order,
 * so equal objects always hash alike. Order and items must be non-null.
 */
package app.graphql;

import com.google.protobuf.Q2_2;
import java.util.ArrayList;

public final class UpdateSubstitutionItem {

	public final int id;
	public final ArrayList items;
	public final OrderLoyaltyConsumed order;
	public final double originalGrandTotal;
	public final double totalAdded;
	public final double totalRemoved;
	public final double updatedGrandTotal;

	public UpdateSubstitutionItem(int id, double originalGrandTotal, double totalAdded, double totalRemoved,
			double updatedGrandTotal, OrderLoyaltyConsumed order, ArrayList items) {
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
			if ((obj instanceof UpdateSubstitutionItem)) {
				UpdateSubstitutionItem updateSubstitutionItem = (UpdateSubstitutionItem) obj;
				// Totals go through Double.compare, so a NaN total still lets an object equal
				// itself, and 0.0 and -0.0 count as different, matching doubleToLongBits in
				// hashCode.
				if (this.id == updateSubstitutionItem.id
						&& Double.compare(this.originalGrandTotal,
								updateSubstitutionItem.originalGrandTotal) == 0
						&& Double.compare(this.totalAdded, updateSubstitutionItem.totalAdded) == 0
						&& Double.compare(this.totalRemoved, updateSubstitutionItem.totalRemoved) == 0
						&& Double.compare(this.updatedGrandTotal, updateSubstitutionItem.updatedGrandTotal) == 0
						&& this.order.equals(updateSubstitutionItem.order)
						&& this.items.equals(updateSubstitutionItem.items)) {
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
		// The hash is folded as ((((id*31 + t1)*31 + t2)*31 + t3)*31 + t4)*31, plus the order's
		// hash, times 31, plus the items' hash. Example: id 1, all totals 0.0, an order of 0
		// points and 0.0 (hash 0) and an empty list (hash 1) give 31^6 + 1 = 887503682. Larger
		// values wrap on overflow.
		return this.items.hashCode() + ((this.order.hashCode() + (((((((((i
				+ ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))))
				* 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32))))
				* 31) + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32))))
				* 31) + ((int) (doubleToLongBits4 ^ (doubleToLongBits4 >>> 32))))
				* 31)) * 31));
	}

	public String toString() {
		return Q2_2
				.n(")",
						new StringBuilder("UpdateSubstitutionItem(id=")
								.append(this.id)
								.append(", original_grand_total=")
								.append(this.originalGrandTotal)
								.append(", total_added=")
								.append(this.totalAdded)
								.append(", total_removed=")
								.append(this.totalRemoved)
								.append(", updated_grand_total=")
								.append(this.updatedGrandTotal)
								.append(", order=")
								.append(this.order)
								.append(", items="),
						this.items);
	}
}
