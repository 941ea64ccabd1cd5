/*
 * Immutable wrapper around an orders list; equality and hash delegate to that list, so element
 * order matters.
 */
package app.graphql;

import java.util.ArrayList;

public final class PlaceOrder {
    public final ArrayList orders;

    public PlaceOrder(ArrayList arrayList) {
        this.orders = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Comparison is by list contents in order and needs a non-null list on this side.
            return (obj instanceof PlaceOrder) && this.orders.equals(((PlaceOrder) obj).orders);
        }
        return true;
    }

    public final int hashCode() {
        return this.orders.hashCode();
    }

    public final String toString() {
        return com.google.protobuf.Q2_2.n(")", new StringBuilder("PlaceOrder(orders="), this.orders);
    }
}
