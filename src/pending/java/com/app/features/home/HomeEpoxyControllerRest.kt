package com.app.features.home

import app.dispatch.ViewBindingHolder
import com.airbnb.epoxy.EpoxyModel
import com.app.features.home.views.HomeLoyaltySection_
import com.app.ui.models.AppHomeItem

/**
 * The parts of HomeEpoxyController that wait until ProductsCarouselEpoxyModel and
 * HomeLoyaltySection compile (their Compose content, ProductsCarouselContent and
 * LoyaltyCardContent, still waits): the loyalty section added after the current order, the
 * HomeCarousel branch of the home-item loop, and the carousel's visibility helper (a companion
 * function). Moving them back = putting each piece at its place in HomeEpoxyController.
 */
private object HomeEpoxyControllerRest {

    private fun trackProductsVisibility(
        controller: HomeEpoxyController,
        carousel: ProductsCarouselEpoxyModel_,
        holder: ViewBindingHolder,
        visibilityState: Int,
    ) {
        controller.visibilityTrackerListener.i(
            carousel as EpoxyModel<View>,
            holder.binding.root,
            visibilityState
        )
    }

    private fun addHomeScreenContent() {
        // The loyalty section is always added, even when both tier info and first-order points are
        // null.
        HomeLoyaltySection_()
            .id("LOYALTY_SECTION")
            .userTierInfo(userTierInfo)
            .firstOrderRewardPoints(loyaltyPointsForFirstOrder)
            .onHowItWorksClicked(onHowLoyaltyWorksClicked)
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .addTo(this)


        result.homeItems.forEachIndexed { homeitemIndex, item ->
            when (item) {
                is AppHomeItem.HomeCarousel -> {

                    // The carousel id combines the name and the id of the home item.
                    ProductsCarouselEpoxyModel_()
                        .id(item.name + item.id)
                        .callback(productCallBack)
                        .onViewAllClick { handleViewAllClick(this@HomeEpoxyController, item) }
                        .homeItem(item)
                        .products(item.carousel.products)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .stockCallBacks(stockCallBacks)
                        .onProductBecomeFullImpression(onProductBecomeFullImpression)
                        .apply {
                            // Unlike the other sections, the listener is attached only when this
                            // carousel is the last home item, so earlier carousels report no
                            // visibility at all.
                            if (homeitemIndex == result.homeItems.size -1) {
                                this.onVisibilityStateChanged { carouselModel, holder, visibilityState ->
                                    trackProductsVisibility(
                                        this@HomeEpoxyController,
                                        carouselModel,
                                        holder,
                                        visibilityState
                                    )
                                }
                            }

                        }
                        .addTo(this)
                }

            }
        }
    }
}
