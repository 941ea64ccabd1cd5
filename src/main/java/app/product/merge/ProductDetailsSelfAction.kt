/*
 * Navigation directions that reopen the product details destination on itself for another product;
 * the bundle always carries isFlashSale false, so equality and hashing depend on urlKey alone.
 */
package app.product.merge

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.R

class ProductDetailsSelfAction(
    @JvmField
    val urlKey: String,
) : NavDirections {
    override val actionId = R.id.action_product_details_fragment_self

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, so no instance is shared between callers.
            val result = Bundle()
            result.putString("urlKey", this.urlKey)
            result.putBoolean("isFlashSale", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetailsSelfAction) return false
        return other is ProductDetailsSelfAction && this.urlKey == other.urlKey
    }

    override fun hashCode() = 31 * this.urlKey.hashCode() + 1237

    override fun toString() = "ActionProductDetailsFragmentSelf(urlKey=$urlKey, isFlashSale=false)"
}
