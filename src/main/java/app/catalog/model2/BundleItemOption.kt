/*
 * Pairs a product with the quantity and option price it has inside a bundle, keyed by uid through
 * BundleItem2; equality and hashing cover all four fields.
 */
package app.catalog.model2

import app.catalog.model.BundleItem2
import app.product.model.ProductDetails as Product

data class BundleItemOption (
    override val uid: String,
    val quantity: Double,
    val optionPrice: Float,
    val product: Product,
) :BundleItem2 {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BundleItemOption) return false

        if (uid != other.uid) return false
        // compareTo treats NaN as equal to itself and -0.0 as different from 0.0, which matches
        // how hashCode below hashes them, so equal options keep equal hashes.
        if (quantity.compareTo(other.quantity) != 0) return false
        // Same compareTo rule for the Float price.
        if (optionPrice.compareTo(other.optionPrice) != 0) return false
        if (product != other.product) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + optionPrice.hashCode()
        result = 31 * result + product.hashCode()
        return result
    }
}
