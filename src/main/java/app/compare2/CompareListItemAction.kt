/*
 * Does one of two jobs chosen by mode. Mode 0 removes the entry at position from the comparison
 * listing's products and attributes and posts both lists to the view model. Any other mode checks
 * whether a brand search has enough matches to fill past a given page of 20. The captured value
 * and the invoke parameter change type with the mode: a view model and an ignored parameter in
 * mode 0, a search term and a database connection otherwise.
 */
package app.compare2

import androidx.sqlite.SQLiteConnection
import app.collections.toImmutableSet
import com.app.features.compare_products.listing.CompareProductEvent
import com.app.features.compare_products.listing.CompareProductState
import com.app.features.compare_products.listing.CompareProductsListingViewModel
import com.app.features.compare_products.listing.value

class CompareListItemAction(
    val position: Int,
    val mode: Int,
    val captured: Any
) : Function1<Any, Any> {

    override fun invoke(param: Any): Any {
        when (mode) {
            0 -> {
                val viewModel = captured as CompareProductsListingViewModel
                // The state is read twice. Removal goes ahead only if both reads are
                // LoadingSuccess, with products taken from the first read and attributes from the
                // second.
                val stateValue = viewModel.state.value

                if (stateValue is CompareProductState.LoadingSuccess) {
                    val successState = stateValue
                    val currentValue = viewModel.state.value

                    if (currentValue is CompareProductState.LoadingSuccess) {
                        // Copy and remove the product
                        val newProducts = successState.products.toMutableList().apply {
                            // removeAt throws IndexOutOfBoundsException when position is not a
                            // valid index in the product list.
                            removeAt(position)
                        }.toImmutableSet()

                        // Copy and remove the attribute
                        val newAttributes = currentValue.attributes.toMutableList().apply {
                            // The same position is removed from the attributes, which keeps each
                            // attribute entry aligned with its product.
                            removeAt(position)
                        }.toImmutableSet()

                        viewModel.handleEvent(CompareProductEvent.OnCompareListUpdated(newProducts, newAttributes))
                    }
                }
                // Mode 0 returns Unit whether or not the state allowed a removal.
                return Unit
            }

            else -> {
                val searchTerm = captured as String
                val page = position
                val dbConnection = param as SQLiteConnection

                // Counts brands whose name starts with the term and compares the count with (page
                // − 1) × 20. For example, page 3 gives a threshold of 40, so 45 matches returns
                // true and 40 returns false.
                dbConnection.prepare("SELECT (SELECT COUNT(*) FROM AppBrand WHERE name LIKE ?||'%') > (?-1)*?").use { statement ->
                    statement.bindText(1, searchTerm)
                    statement.bindInt(2, page)
                    // The page size is 20.
                    statement.bindInt(3, 20)

                    var resultExists = false

                    if (statement.step()) {
                        val count = statement.getLong(0)
                        // The comparison yields 1 or 0, so any nonzero value means more matches
                        // exist than the earlier pages hold.
                        resultExists = count.toInt() != 0
                    }

                    return resultExists
                }
            }
        }
    }
}
