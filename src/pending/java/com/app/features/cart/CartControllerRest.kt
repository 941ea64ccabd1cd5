package com.app.features.cart

import com.app.core.epoxy.previouslyBoughtItemsCarousel as previouslyBoughtItemsCarouselEpoxyModel
import com.app.features.cart.util.horizontalDivider
import com.app.ui.models.product.AppProduct

/*
 * CartController.showContent's previously-bought carousel, unchanged. It waits here until
 * PreviouslyBoughtItemsCarouselEpoxyModel joins the build (it needs app.dispatch.ProductCarouselComposable
 * and the Compose product list behind it); then it goes back into showContent, before the bottom view.
 */
private fun CartController.previouslyBoughtCarouselRest(previouslyBoughtItems: tg.b_2<AppProduct>) {
        // The carousel and its two dividers appear together or not at all.
        if (previouslyBoughtItems.isNotEmpty()) {
            horizontalDivider {
                id(PREVIOUSLY_BOUGHT_DIVIDER_TOP)
            }
            previouslyBoughtItemsCarouselEpoxyModel {
                id(PREVIOUSLY_BOUGHT_CAROUSEL)
                callback(this@previouslyBoughtCarouselRest.callback)
                products(previouslyBoughtItems)
                stockCallBacks(this@previouslyBoughtCarouselRest.stockCallBacks)
            }
            horizontalDivider {
                id(PREVIOUSLY_BOUGHT_DIVIDER_BOTTOM)
            }
        }

}
