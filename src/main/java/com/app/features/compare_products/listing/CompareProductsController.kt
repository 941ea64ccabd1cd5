/*
 * Epoxy controller for the compare listing. Setting state triggers a model build, and buildModels
 * picks what to draw from that state. On success it adds a header with the product count and a
 * horizontal carousel with one item per product. Each item gets its own attributes by index, plus
 * the shared set of attribute labels from all products, so the rows can line up. The delete and
 * clear callbacks are passed straight through to the item models.
 */
package com.app.features.compare_products.listing

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.app.core.epoxy.BaseEpoxyController
import com.app.core.epoxy.EmptyLoading_
import com.app.core.models.AppCustomAttribute
import com.app.features.compare_products.listing.epoxy.CompareListingHeaderItemEpoxy_
import com.app.features.compare_products.listing.epoxy.CompareProductListingItemEpoxy_
import com.app.ui.models.product.AppProduct

class CompareProductsController(
    private val onClearListClicked: () -> Unit,
    private val onDeleteClicked: (position: Int, sku: String, categories: List<String>) -> Unit,
    private val electronicDeliveryDays: Int,
    onRefreshClicked: () -> Unit = {}
) : BaseEpoxyController(onRefreshClicked) {

    companion object {
        private const val COMPARE_HEADER = "COMPARE_HEADER"
        private const val COMPARE_CAROUSEL = "COMPARE_CAROUSEL"
        private const val COMPARE_PRODUCT_VIEW = "COMPARE_PRODUCT_VIEW"
    }

    // Every assignment requests a rebuild, even when the same state is assigned again.
    var state: CompareProductState = CompareProductState.Idle
        set(value) {
            field = value
            requestModelBuild()
        }

    // The carousel snap-helper factory is set to null globally, which affects every carousel
    // created after this call, not only this one.
    private fun buildComparisonUI(products: List<AppProduct>, attributes: List<List<AppCustomAttribute>>) {
        // disable snap helper for carousel
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        add(
            CompareListingHeaderItemEpoxy_()
                .id(COMPARE_HEADER)
                .currentTotalComparedProduct(products.size)
                .onClearListClicked(onClearListClicked)
        )

        add(
            CarouselModel_()
                .id(COMPARE_CAROUSEL)
                .apply {
                    // 2.2 views per screen leaves part of a third item visible.
                    numViewsToShowOnScreen(2.2f)
                    paddingDp(0)
                }
                .models(
                    products.mapIndexed { index, product ->
                        CompareProductListingItemEpoxy_()
                            .id("$COMPARE_PRODUCT_VIEW$index")
                            .product(product)
                            .attributes(attributes.getOrElse(index) { emptyList() })
                            .headers(generateHeaders(attributes))
                            .position(index)
                            .electronicsDeliveryDay(electronicDeliveryDays)
                            .onDeleteClicked(onDeleteClicked)
                    }
                )
        )
    }

    // The labels of all products are joined in first-seen order without duplicates. For example,
    // [[Color, Size], [Size, Weight]] becomes {Color, Size, Weight}.
    private fun generateHeaders(attributes: List<List<AppCustomAttribute>>): Set<String> = attributes
        .flatten()
        .map(AppCustomAttribute::label)
        .toSet()

    // Idle adds no models, so the list is empty until the state changes.
    override fun buildModels() {
        when (val state = state) {
            CompareProductState.Idle -> Unit
            CompareProductState.Loading -> add(
                EmptyLoading_()
                    .id("CategoryLoading")
            )
            is CompareProductState.LoadingFailed -> showError(state.appError, onRefreshClicked)
            is CompareProductState.LoadingSuccess -> buildComparisonUI(state.products, state.attributes)
        }
    }
}
