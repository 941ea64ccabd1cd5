/*
 * Carries a ProductsFilters value and a total product count to the navigation action with a fixed
 * id, packing both into a new Bundle each time arguments is read. Two instances are equal when
 * both fields are equal, and hashCode combines the same two fields.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import com.app.core.filters.ProductsFilters
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionGlobalFilterNav(
    val productsFilters: ProductsFilters,
    val totalProductsCount: Int
    ) : NavDirections {
    override val actionId: Int get() {
        return 2131296388
    }
    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The check is made on the declared class ProductsFilters, not on the runtime object, so
        // every instance takes the same branch. Parcelable wins when both interfaces apply. A
        // class with neither throws UnsupportedOperationException when arguments is read, not at
        // construction.
        if (Parcelable::class.java.isAssignableFrom(ProductsFilters::class.java)) {
            bundle.putParcelable("productsFilters", productsFilters as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductsFilters::class.java)) {
            bundle.putSerializable("productsFilters", productsFilters as Serializable?)
        } else {
            throw UnsupportedOperationException(ProductsFilters::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        bundle.putInt("totalProductsCount", totalProductsCount)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalFilterNav) return false

        if (productsFilters != other.productsFilters) return false
        if (totalProductsCount != other.totalProductsCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productsFilters.hashCode()
        result = 31 * result + totalProductsCount
        return result
    }

    override fun toString(): String {
        return "ActionGlobalFilterNav(productsFilters=$productsFilters, totalProductsCount=$totalProductsCount)"
    }

}
