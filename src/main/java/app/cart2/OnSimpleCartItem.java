/*
 * Wraps a list of CartItemNode entries as one value and delegates equality and hashing to the
 * list, so order matters: [a, b] and [b, a] differ.
 */
package app.cart2;

import java.util.ArrayList;

public final class OnSimpleCartItem {
    public final ArrayList<CartItemNode> customizableOptions;

    public OnSimpleCartItem(ArrayList arrayList) {
        this.customizableOptions = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OnSimpleCartItem) && this.customizableOptions.equals(((OnSimpleCartItem) obj).customizableOptions);
        }
        return true;
    }

    public final int hashCode() {
        // The list must not be null, because a null list makes equals and hashCode throw
        // NullPointerException.
        return this.customizableOptions.hashCode();
    }

    public final String toString() {
        return com.google.protobuf.Q2_2.n(")", new StringBuilder("OnSimpleCartItem(customizableOptions="), this.customizableOptions);
    }
}
