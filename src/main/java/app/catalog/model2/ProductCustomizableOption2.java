/*
 * Immutable option record holding a uid, a title and an untyped list of values. Equality covers
 * only those three fields. hashCode and toString also work in fixed option id, required and
 * sort-order values that are never stored.
 */
package app.catalog.model2;

import helpers.DataClassHelpers;

import java.util.ArrayList;

public final class ProductCustomizableOption2 {
    public final ArrayList values;
    public final String title;
    public final String uid;

    public ProductCustomizableOption2(String uid, String title, ArrayList values) {
        this.uid = uid;
        this.title = title;
        this.values = values;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProductCustomizableOption2) {
            ProductCustomizableOption2 productCustomizableOption = (ProductCustomizableOption2) obj;
            if (this.uid.equals(productCustomizableOption.uid) && this.title.equals(productCustomizableOption.title) && this.values.equals(productCustomizableOption.values)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // fixed parts: optionId=0, required=false (1237), sortOrder=0
        return this.values.hashCode() + (((DataClassHelpers.addHashAndMultiply(this.uid.hashCode() * 31, 31, this.title) + 0) * 31 + 1237) * 961);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductCustomizableOption(uid=");
        sb.append(this.uid);
        sb.append(", title=");
        sb.append(this.title);
        // The printed constants are the same ones folded into hashCode, so every instance shows
        // identical option id, required and sort order.
        sb.append(", optionId=0, required=false, sortOrder=0, values=");
        sb.append(this.values);
        sb.append(")");
        return sb.toString();
    }
}
