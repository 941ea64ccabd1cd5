/*
 * Captures a substitution record as an immutable value: a created-at string, a SubstitutionType,
 * the grand total before and after, the amounts added and removed, and the affected cart items.
 * All seven fields take part in equals, hashCode and toString, in the order the constructor
 * receives them. The items list is held by reference, so changes to it after construction alter
 * equality and hash.
 */
package app.cart2;

import java.util.ArrayList;
import shop.input.SubstitutionType;

public final class FinalizedSubstitution {
    public final String createdAt;
    public final double originalGrandTotal;
    public final ArrayList<CartItem> items;
    public final double totalAdded;
    public final double totalRemoved;
    public final SubstitutionType type;
    public final double updatedGrandTotal;

    /**
     * Arguments arrive as created-at, type, original total, updated total, added, removed, items;
     * this differs from the field declaration order, so callers must pass them by position with
     * care.
     */
    public FinalizedSubstitution(String str, SubstitutionType substitutionType, double d, double d2, double d3, double d4, ArrayList arrayList) {
        this.createdAt = str;
        this.type = substitutionType;
        this.originalGrandTotal = d;
        this.items = arrayList;
        this.updatedGrandTotal = d2;
        this.totalAdded = d3;
        this.totalRemoved = d4;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The type is compared by identity, so a null type equals only another null type,
            // whereas createdAt must be non-null because its equals method is called.
            return (obj instanceof FinalizedSubstitution) && this.createdAt.equals(((FinalizedSubstitution) obj).createdAt) && this.type == ((FinalizedSubstitution) obj).type && Double.compare(this.originalGrandTotal, ((FinalizedSubstitution) obj).originalGrandTotal) == 0 && Double.compare(this.updatedGrandTotal, ((FinalizedSubstitution) obj).updatedGrandTotal) == 0 && Double.compare(this.totalAdded, ((FinalizedSubstitution) obj).totalAdded) == 0 && Double.compare(this.totalRemoved, ((FinalizedSubstitution) obj).totalRemoved) == 0 && this.items.equals(((FinalizedSubstitution) obj).items);
        }
        return true;
    }

    public final int hashCode() {
        // Only type is null-guarded, mapping null to 0; the rest continues the 31-multiplier chain
        // over each total's bit pattern and then adds the items hash.
        int hashCode = ((this.createdAt.hashCode() * 31) + (this.type == null ? 0 : this.type.hashCode())) * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.originalGrandTotal);
        long doubleToLongBits2 = Double.doubleToLongBits(this.updatedGrandTotal);
        long doubleToLongBits3 = Double.doubleToLongBits(this.totalAdded);
        long doubleToLongBits4 = Double.doubleToLongBits(this.totalRemoved);
        return this.items.hashCode() + ((((((((hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31) + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)))) * 31) + ((int) (doubleToLongBits4 ^ (doubleToLongBits4 >>> 32)))) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Finalized_substitution(created_at=");
        sb.append(this.createdAt);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", original_grand_total=");
        sb.append(this.originalGrandTotal);
        sb.append(", updated_grand_total=");
        sb.append(this.updatedGrandTotal);
        sb.append(", total_added=");
        sb.append(this.totalAdded);
        sb.append(", total_removed=");
        sb.append(this.totalRemoved);
        sb.append(", items=");
        return com.google.protobuf.Q2_2.n(")", sb, this.items);
    }
}
