/*
 * Immutable option-value record keyed by uid and title. Equality uses only those two fields.
 * hashCode and toString add fixed option-type, sort-order and price values that are never stored.
 */
package app.catalog.model2;

import helpers.DataClassHelpers;

public final class ProductCustomizableOptionValue2 {
    public final String title;
    public final String uid;

    public ProductCustomizableOptionValue2(String uid, String title) {
        this.uid = uid;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProductCustomizableOptionValue2) {
            ProductCustomizableOptionValue2 productCustomizableOptionValue = (ProductCustomizableOptionValue2) obj;
            // Only this instance's fields are dereferenced, so a null field on the other object
            // just yields false, while a null here throws.
            if (this.uid.equals(productCustomizableOptionValue.uid) && this.title.equals(productCustomizableOptionValue.title)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // fixed parts: optionTypeId=0, sortOrder=1, price=0
        return ((DataClassHelpers.addHashAndMultiply(this.uid.hashCode() * 31, 31, this.title) + 0) * 31 + 1) * 961;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductCustomizableOptionValue(uid=");
        sb.append(this.uid);
        sb.append(", title=");
        sb.append(this.title);
        // The priceType label is printed with nothing after it.
        sb.append(", optionTypeId=0, sortOrder=1, price=0, priceType=)");
        return sb.toString();
    }
}
