package app.compare2

import collect.toImmutableSet
import com.app.features.compare_products.listing.CompareProductEvent
import com.app.features.compare_products.listing.CompareProductState
import com.app.features.compare_products.listing.CompareProductsListingViewModel
import utils.CollectionUtils

class CompareListItemActionRest(
    val position: Int,
    val mode: Int,
    val captured: Any
) : Function1<Any, Any> {

    override fun invoke(param: Any): Any {
        when (mode) {
            0 -> {
                val viewModel = captured as CompareProductsListingViewModel
                val stateValue = viewModel.state.value

                // Nothing changes unless the state is LoadingSuccess. Every path in this mode
                // returns Unit.
                if (stateValue is CompareProductState.LoadingSuccess) {
                    val successState = stateValue
                    val currentValue = viewModel.state.value

                    if (currentValue is CompareProductState.LoadingSuccess) {
                        // Copy and remove the product
                        val newProducts = CollectionUtils.toArrayList(successState.products).apply {
                            // The same index is removed from products and attributes, so the two
                            // lists must stay aligned by position. An out-of-range index makes
                            // removeAt throw.
                            removeAt(position)
                        }.toImmutableSet()

                        // Copy and remove the attribute
                        val newAttributes = CollectionUtils.toArrayList(currentValue.attributes).apply {
                            removeAt(position)
                        }.toImmutableSet()

                        viewModel.handleEvent(CompareProductEvent.OnCompareListUpdated(newProducts, newAttributes))
                    }
                }
                return Unit
            }

            else -> throw IllegalStateException()
        }
    }
}
