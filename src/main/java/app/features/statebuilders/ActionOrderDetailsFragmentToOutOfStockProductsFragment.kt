/*
 * Navigation action from the order-details screen to the out-of-stock list. It carries the order
 * number, an all-items-out-of-stock flag and the out-of-stock products as a parcelable array. An
 * Array property would make a data class compare and hash by reference, so equals, hashCode and
 * toString are written out to work on the array's contents.
 */
package app.features.statebuilders

import android.os.Bundle
import com.app.R
import com.app.core.models.AppOrderProduct
import androidx.navigation.NavDirections

data class ActionOrderDetailsFragmentToOutOfStockProductsFragment(
    private val orderNumber: String,
    private val allItemsOutOfStock: Boolean,
    private val outOfStockItems: Array<AppOrderProduct>,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_order_details_fragment_to_outOfStockProductsFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("orderNumber", orderNumber)
            putBoolean("allItemsOutOfStock", allItemsOutOfStock)
            // Passing the array to putParcelableArray compiles only because AppOrderProduct is
            // Parcelable; OrderDetailsCallback0 builds this array from a list with toTypedArray.
            putParcelableArray("outOfStockItems", outOfStockItems)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionOrderDetailsFragmentToOutOfStockProductsFragment) return false
        if (orderNumber != other.orderNumber) return false
        if (allItemsOutOfStock != other.allItemsOutOfStock) return false
        // contentEquals compares elements pairwise, so two actions built from separate arrays
        // holding equal products are equal.
        if (!outOfStockItems.contentEquals(other.outOfStockItems)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = orderNumber.hashCode()
        result = 31 * result + allItemsOutOfStock.hashCode()
        // contentHashCode keeps hashCode consistent with the content-based equals, so equal
        // actions hash alike in sets and maps.
        result = 31 * result + outOfStockItems.contentHashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the products themselves instead of the array's identity.
        return "ActionOrderDetailsFragmentToOutOfStockProductsFragment(orderNumber=$orderNumber, allItemsOutOfStock=$allItemsOutOfStock, outOfStockItems=${outOfStockItems.contentToString()})"
    }
}
