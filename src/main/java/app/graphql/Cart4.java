/*
 * Immutable holder for one list of shipping addresses. Equality and hash come straight from that
 * list, so two instances with equal lists are interchangeable.
 */
package app.graphql;

import java.util.ArrayList;

public final class Cart4 {
    public final ArrayList shippingAddresses;

    public Cart4(ArrayList arrayList) {
        this.shippingAddresses = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Cart4) && this.shippingAddresses.equals(((Cart4) obj).shippingAddresses);
        }
        return true;
    }

    public final int hashCode() {
        return this.shippingAddresses.hashCode();
    }

    public final String toString() {
        // The printed label reads Cart rather than the class name.
        return com.google.protobuf.Q2_2.n(")", new StringBuilder("Cart(shipping_addresses="), this.shippingAddresses);
    }
}
