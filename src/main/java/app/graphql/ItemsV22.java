/*
 * Immutable wrapper around a single item list, whose equality and hash delegate to that list.
 */
package app.graphql;

import java.util.ArrayList;

public final class ItemsV22 {
    public final ArrayList items;

    public ItemsV22(ArrayList arrayList) {
        this.items = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ItemsV22) && this.items.equals(((ItemsV22) obj).items);
        }
        return true;
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        // The printed label is Items_v2, which differs from the class name.
        return com.google.protobuf.Q2_2.n(")", new StringBuilder("Items_v2(items="), this.items);
    }
}
