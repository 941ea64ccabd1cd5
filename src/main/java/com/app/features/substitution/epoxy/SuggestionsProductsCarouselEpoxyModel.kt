/*
 * An Epoxy row that hosts a Compose suggestions carousel. It hands the whole model to
 * SuggestionsCarouselComposable, which gets the product list, the callback, the loading flag and
 * the add-to-cart logging helper. The analytics tracker is injected through Koin from the global
 * context.
 */
package com.app.features.substitution.epoxy

import app.analytics.AnalyticsTracker
import app.dispatch.ProductCallback
import app.collections.view.ListMarker
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_substitution.R
import com.app.app_substitution.databinding.SuggestionProductsCarouselComposeBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.ui.models.product.AppProduct
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.util.AppUtils

@EpoxyModelClass(layout = R.layout.suggestion_products_carousel_compose)
abstract class SuggestionsProductsCarouselEpoxyModel : ViewBindingEpoxyModelWithHolder<SuggestionProductsCarouselComposeBinding>(), KoinComponent {

    @EpoxyAttribute
    lateinit var callback: ProductCallback

    @EpoxyAttribute
    lateinit var products: ListMarker<AppProduct>

    /**
     * Defaults to true, so a model built without setting this starts in the loading state.
     */
    @EpoxyAttribute
    var loading: Boolean = true

    /**
     * The property is resolved lazily through getKoin(). It therefore uses GlobalContext and needs
     * Koin started before first access.
     */
    private val analyticsService: AnalyticsTracker by inject()
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Records two events in order: the named previously-bought event through AppUtils, then an
     * add-to-cart event carrying the product and quantity.
     */
    fun logEventAddingToCart(product: AppProduct, quantity: Float) {
        AppUtils.logEvent(analyticsService, "previously_bought_add_item_cart")
        analyticsService.logAddToCart(product, quantity)
    }

    /**
     * The composable receives the model itself rather than single fields.
     */
    override fun SuggestionProductsCarouselComposeBinding.bind() {
        root.setContent {
            SuggestionsCarouselComposable(carouselEpoxyModel = this@SuggestionsProductsCarouselEpoxyModel)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.suggestion_products_carousel_compose
}
