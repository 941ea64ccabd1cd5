/*
 * Summarises an order after missing items are removed: an id, four double totals, the order's
 * loyalty redemption and the list of items. Equality, hashing and the printed form cover all seven
 * fields in declaration order. The doubles are compared by bit pattern through Double.compare and
 * Double hashes. The order and items objects are dereferenced directly, so both must be non-null.
 */
package app.graphql;

import java.util.ArrayList;

public final class RemoveMissingItem2 {
    public final int id;
    public final double originalGrandTotal;
    public final double totalAdded;
    public final double totalRemoved;
    public final double updatedGrandTotal;
    public final OrderLoyaltyRedemption order;
    public final ArrayList items;

    /**
     * Arguments are taken in the same order the fields are declared: id, the four totals, then
     * order and items.
     */
    public RemoveMissingItem2(
            int id,
            double originalGrandTotal,
            double totalAdded,
            double totalRemoved,
            double updatedGrandTotal,
            OrderLoyaltyRedemption order,
            ArrayList items) {
        this.id = id;
        this.originalGrandTotal = originalGrandTotal;
        this.totalAdded = totalAdded;
        this.totalRemoved = totalRemoved;
        this.updatedGrandTotal = updatedGrandTotal;
        this.order = order;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoveMissingItem2) {
                RemoveMissingItem2 other = (RemoveMissingItem2) obj;
                // The cheap int and double tests run before the object comparisons, so a differing
                // total returns false without walking the item list. Double.compare treats NaN as
                // equal to NaN and 0.0 as different from -0.0.
                if (this.id == other.id
                        && Double.compare(this.originalGrandTotal, other.originalGrandTotal) == 0
                        && Double.compare(this.totalAdded, other.totalAdded) == 0
                        && Double.compare(this.totalRemoved, other.totalRemoved) == 0
                        && Double.compare(this.updatedGrandTotal, other.updatedGrandTotal) == 0
                        && this.order.equals(other.order)
                        && this.items.equals(other.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash. With every double 0.0 (hash
        // 0), id 1 gives 1*31^4 = 923521 before the order and items hashes are folded in. The int
        // arithmetic wraps on overflow.
        int result = this.id;
        result = result * 31 + Double.valueOf(this.originalGrandTotal).hashCode();
        result = result * 31 + Double.valueOf(this.totalAdded).hashCode();
        result = result * 31 + Double.valueOf(this.totalRemoved).hashCode();
        result = result * 31 + Double.valueOf(this.updatedGrandTotal).hashCode();
        result = result * 31 + this.order.hashCode();
        return result * 31 + this.items.hashCode();
    }

    public final String toString() {
        return com.google.protobuf.Q2_2.n(
                ")",
                new StringBuilder()
                        .append("RemoveMissingItem(id=")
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
