/*
 * Takes an emitted map and rewrites the products in each home carousel of the view model's current
 * state, then passes the per-carousel result to updateCarouselProducts. Mode 0 reads the value as
 * cart entries looked up by product key and syncs cartQuantity. Any non-zero mode reads it as
 * favorite entries looked up by SKU and syncs isFavorite. States other than LoadingDataSuccess and
 * LoadingMoreData are ignored.
 */
package app.navigation

import com.app.features.home.HomeBaseState
import com.app.features.home.HomeViewModel
import com.app.ui.models.AppHomeItem
import com.app.ui.models.product.AppProduct
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import app.collections.toImmutableSet as toImmutableList
import app.cart3.CartItemData
import app.cart3.FavoriteInfo

/**
 * Applies cart (mode 0), stock (mode 1, waiting in HomeProductsUpdaterRest) or favorite (any other mode) updates
 * to the products shown in the home carousels.
 */
class HomeProductsUpdater(
    @JvmField val viewModel: HomeViewModel,
    @JvmField val mode: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        val viewModel = viewModel
        when (mode) {
            0 -> {
                // The map's type arguments are erased, so only a non-Map value fails at this cast;
                // wrong entry types fail later, when entries are read.
                val cartData = value as Map<String, CartItemData>
                // Only carousel items are kept, keyed by carousel id. If two carousels share an
                // id, associate keeps the later one, so only that list is updated for the id.
                val carouselProducts = when (val state = viewModel.stateFlow.value) {
                    is HomeBaseState.LoadingDataSuccess -> state.content.homeItems
                        .filterIsInstance<AppHomeItem.HomeCarousel>()
                        .associate { item -> item.carousel.id to item.carousel.products }
                    is HomeBaseState.LoadingMoreData -> state.content.homeItems
                        .filterIsInstance<AppHomeItem.HomeCarousel>()
                        .associate { item -> item.carousel.id to item.carousel.products }
                    else -> return
                }

                // mapValues keeps every carousel id and rebuilds its product list in the same
                // order.
                val updatedCarousels = carouselProducts.mapValues { (_, products) ->
                    products.map { product ->
                        val cartItem = cartData[product.key]
                        if (cartItem != null) {
                            // Equal quantities reuse the existing instance. For example, cart
                            // quantity 2f against cartQuantity 2f keeps the product, while 2f
                            // against 1f yields a copy with cartQuantity 2f.
                            if (cartItem.quantity != product.cartQuantity) {
                                val quantity = cartItem.quantity
                                // copy belongs to each subtype, so each branch copies its own
                                // type. This when has no else branch, so a new AppProduct subtype
                                // needs its own branch here.
                                when (product) {
                                    is AppProduct.SimpleProduct -> product.copy(cartQuantity = quantity)
                                    is AppProduct.AppProductDetails -> product.copy(cartQuantity = quantity)
                                    is AppProduct.CartProduct -> product.copy(cartQuantity = quantity)
                                    is AppProduct.ReplacementProduct -> product.copy(cartQuantity = quantity)
                                }
                            } else {
                                product
                            }
                        } else {
                            // A product whose key has no cart entry is reset to quantity 0f.
                            when (product) {
                                is AppProduct.SimpleProduct -> product.copy(cartQuantity = 0f)
                                is AppProduct.AppProductDetails -> product.copy(cartQuantity = 0f)
                                is AppProduct.CartProduct -> product.copy(cartQuantity = 0f)
                                is AppProduct.ReplacementProduct -> product.copy(cartQuantity = 0f)
                            }
                        }
                    }.toImmutableList()
                }

                viewModel.updateCarouselProducts(updatedCarousels)
                return
            }
            else -> {
                val favoriteData = value as Map<String, FavoriteInfo>
                val carouselProducts = when (val state = viewModel.stateFlow.value) {
                    is HomeBaseState.LoadingDataSuccess -> state.content.homeItems
                        .filterIsInstance<AppHomeItem.HomeCarousel>()
                        .associate { item -> item.carousel.id to item.carousel.products }
                    is HomeBaseState.LoadingMoreData -> state.content.homeItems
                        .filterIsInstance<AppHomeItem.HomeCarousel>()
                        .associate { item -> item.carousel.id to item.carousel.products }
                    else -> return
                }

                val updatedCarousels = carouselProducts.mapValues { (_, products) ->
                    products.map { product ->
                        val favorite = favoriteData[product.sku]?.isFavorite == true
                        when (product) {
                            is AppProduct.SimpleProduct -> product.copy(isFavorite = favorite)
                            is AppProduct.AppProductDetails -> product.copy(isFavorite = favorite)
                            is AppProduct.CartProduct -> product.copy(isFavorite = favorite)
                            is AppProduct.ReplacementProduct -> product.copy(isFavorite = favorite)
                        }
                    }.toImmutableList()
                }

                viewModel.updateCarouselProducts(updatedCarousels)
                return
            }
        }
    }
}
