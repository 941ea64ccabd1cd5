/*
 * Epoxy model that hosts a Compose product carousel inside a view binding and logs analytics when
 * a product is added to the cart from it. bind passes the products and both callback objects to
 * ProductCarouselComposable. The add-to-cart logging lambda goes through logEventAddingToCart, so
 * every add from this carousel is tagged with its own event name.
 */
package com.app.core.epoxy

import app.analytics.AnalyticsTracker
import app.dispatch.ProductCarouselComposable
import app.dispatch.ProductCallback
import app.dispatch.StockCallbacks
import app.collections.view.ListMarker
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R
import com.app.core.databinding.PreviouslyBoughtItemsCarouselComposeBinding
import com.app.ui.models.product.AppProduct
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tracking.logEvent

@EpoxyModelClass
abstract class PreviouslyBoughtItemsCarouselEpoxyModel : ViewBindingEpoxyModelWithHolder<PreviouslyBoughtItemsCarouselComposeBinding>(),
    KoinComponent {

    @EpoxyAttribute
    lateinit var products: ListMarker

    @EpoxyAttribute
    lateinit var callback: ProductCallback

    @EpoxyAttribute
    lateinit var stockCallBacks: StockCallbacks

    /**
     * Resolved lazily through Koin on first use, so a tracker must be registered in Koin before a
     * product is added from the carousel.
     */
    private val analyticsService: AnalyticsTracker by inject()

    /**
     * Sends the named carousel event first, then the add-to-cart event with the product and its
     * quantity.
     */
    fun logEventAddingToCart(product: AppProduct, quantity: Float) {
        analyticsService.logEvent("previously_bought_add_item_cart")
        analyticsService.logAddToCart(product, quantity)
    }

    override fun PreviouslyBoughtItemsCarouselComposeBinding.bind() {
        composeView.setContent {
            ProductCarouselComposable(
                products = products,
                productClickListener = callback,
                cartCallbacks = stockCallBacks,
                logEventAddingToCart = { product, quantity ->
                    logEventAddingToCart(product, quantity)
                }
            )
        }
    }

    override fun getDefaultLayout() = R.layout.previously_bought_items_carousel_compose

}
