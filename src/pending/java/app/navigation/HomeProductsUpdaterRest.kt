/*
 * Applies updates to a HomeViewModel from RxJava callbacks. As a Consumer in mode 1, it takes a
 * stock map keyed by SKU, rewrites the matching products in each home carousel of the current
 * state and hands the result to updateCarouselProducts. As an Action, it copies the current
 * location into lastLocation.
 */
package app.navigation

import com.app.features.home.HomeBaseState
import com.app.features.home.HomeViewModel
import com.app.ui.models.AppHomeItem
import com.app.ui.models.product.AppProduct
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import immutable.toImmutableList
import productstate.StockLocationEntity

// HomeProductsUpdater's stock branch (mode 1) and its location action, moved here unchanged: they are written
// against a stock entity, product stock fields and a location source no file has (README, "Sources that wait").
class HomeProductsUpdaterRest(
    @JvmField val viewModel: HomeViewModel,
    @JvmField val mode: Int,
) : Consumer<Any?>, Action {
    /**
     * Modes other than 1 accept the value and do nothing.
     */
    override fun accept(value: Any?) {
        val viewModel = viewModel
        when (mode) {
            1 -> {
                val stock = value as Map<String, StockLocationEntity>
                // Only the LoadingDataSuccess and LoadingMoreData states carry carousels, and in
                // any other state the stock update is dropped. If two carousels share an id,
                // associate keeps the later one.
                val carouselProducts = when (val state = viewModel.stateFlow.value) {
                    is HomeBaseState.LoadingDataSuccess -> state.content.homeItems
                        .filterIsInstance<AppHomeItem.HomeCarousel>()
                        .associate { item -> item.carousel.id to item.carousel.products }
                    is HomeBaseState.LoadingMoreData -> state.content.homeItems
                        .filterIsInstance<AppHomeItem.HomeCarousel>()
                        .associate { item -> item.carousel.id to item.carousel.products }
                    else -> return
                }

                // A product keeps its stock fields unless the map has an entry for its SKU with a
                // non-null status. In that case quantity and status come from the entry, so an
                // entry with quantity 3 for SKU A changes only the copy of product A.
                val updatedCarousels = carouselProducts.mapValues { (_, products) ->
                    products.map { product ->
                        val stockInfo = stock[product.sku]
                        val status = stockInfo?.status
                        if (stockInfo != null && status != null) {
                            when (product) {
                                is AppProduct.AppProduct -> product.copy(
                                    stockQuantity = stockInfo.quantity,
                                    stockStatus = stockInfo.status,
                                )
                                is AppProduct.AppProductDetails -> product.copy(
                                    stockQuantity = stockInfo.quantity,
                                    stockStatus = status,
                                )
                                is AppProduct.CartProduct -> product.copy(
                                    stockQuantity = stockInfo.quantity,
                                    stockStatus = status,
                                )
                                is AppProduct.ReplacementProduct -> product.copy(
                                    stockQuantity = stockInfo.quantity,
                                    stockStatus = status,
                                )
                            }
                        } else {
                            product
                        }
                    }.toImmutableList()
                }

                viewModel.updateCarouselProducts(updatedCarousels)
                return
            }
        }
    }

    override fun run() {
        val viewModel = viewModel
        // The !! throws NullPointerException when the source has no current location, and
        // lastLocation then stays as it was.
        val location = viewModel.locationProvider.locationSource.currentLocation()!!
        viewModel.lastLocation = location
    }
}
