/*
 * Represents one cart line as an immutable value: an id, a quantity, a price, pending and removed
 * flags, a product summary and a list of replacements, all compared, hashed and printed field by
 * field. The constructor takes id, qty, pending, removed, price, product and replacements in that
 * order, which differs from the field declaration order, so arguments must be passed by position
 * with care.
 */
package app.cart2;

import java.util.ArrayList;

public final class CartItem {
    public final int id;
    public final boolean isPending;
    public final boolean isRemoved;
    public final ProductSummary product;
    public final ArrayList<Replacement> replacements;
    public final double price;
    public final double qty;

    /**
     * The replacement list is stored by reference; product and replacements must be non-null
     * because equals and hashCode call methods on them.
     */
    public CartItem(int i, double d, boolean z, boolean z2, double d2, ProductSummary productSummary, ArrayList arrayList) {
        this.id = i;
        this.qty = d;
        this.isPending = z;
        this.isRemoved = z2;
        this.price = d2;
        this.product = productSummary;
        this.replacements = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CartItem) {
            CartItem cartItem = (CartItem) obj;
            // The cheap primitive checks run before the product and list comparisons; doubles go
            // through Double.compare, so a NaN qty still equals itself.
            if (this.id == cartItem.id && Double.compare(this.qty, cartItem.qty) == 0 && this.isPending == cartItem.isPending && this.isRemoved == cartItem.isRemoved && Double.compare(this.price, cartItem.price) == 0 && this.product.equals(cartItem.product) && this.replacements.equals(cartItem.replacements)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // A 31-multiplier chain over the fields in constructor order, with int overflow wrapping
        // silently; booleans add 1231 for true and 1237 for false, as Boolean.hashCode does.
        int i = this.id * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.qty);
        int i2 = (((((i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + (this.isPending ? 1231 : 1237)) * 31) + (this.isRemoved ? 1231 : 1237)) * 31;
        long doubleToLongBits2 = Double.doubleToLongBits(this.price);
        return this.replacements.hashCode() + ((this.product.hashCode() + ((i2 + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Item(id=");
        sb.append(this.id);
        sb.append(", qty=");
        sb.append(this.qty);
        sb.append(", is_pending=");
        sb.append(this.isPending);
        sb.append(", is_removed=");
        sb.append(this.isRemoved);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", replacements=");
        return com.google.protobuf.Q2_2.n(")", sb, this.replacements);
    }
}
