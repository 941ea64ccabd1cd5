/*
 * Holds one bundle group as a ProductBundle: a uid, a title and its list of BundleItem2 entries.
 * Equality compares all three, with values compared in list order.
 */
package app.catalog.model2

import app.catalog.model.BundleItem2
import app.catalog.model.ProductBundle

data class ProductBundleItem(
    val uid: String,
    val title: String,
    override val values: ArrayList<BundleItem2?>
) : ProductBundle {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductBundleItem) return false

        if (uid != other.uid) return false
        if (title != other.title) return false
        // ArrayList.equals calls each entry's own equals in order, so the same entries in a
        // different order do not match.
        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }
}
