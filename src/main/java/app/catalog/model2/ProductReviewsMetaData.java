/*
 * Immutable record of an id, a name and a list of string pairs. Equality, hashing and text are
 * built from all three fields.
 */
package app.catalog.model2;

import helpers.DataClassHelpers;

import java.util.ArrayList;

public final class ProductReviewsMetaData {
    public final String id;
    public final String name;
    public final ArrayList<kotlin.Pair<String, String>> values;

    public ProductReviewsMetaData(String id, String name, ArrayList<kotlin.Pair<String, String>> values) {
        this.id = id;
        this.name = name;
        this.values = values;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProductReviewsMetaData) {
            ProductReviewsMetaData productReviewsMetaData = (ProductReviewsMetaData) obj;
            // Dereferences this instance's id, name and values, so any of them being null throws.
            // ArrayList.equals compares element by element in order.
            if (this.id.equals(productReviewsMetaData.id) && this.name.equals(productReviewsMetaData.name) && this.values.equals(productReviewsMetaData.values)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The list's hash is added last without a further multiply. ArrayList.hashCode depends on
        // element order, so the same pairs in a different order usually hash differently and never
        // compare equal.
        return this.values.hashCode() + DataClassHelpers.addHashAndMultiply(this.id.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductReviewsMetaData(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", values=");
        sb.append(this.values);
        sb.append(")");
        return sb.toString();
    }
}
