/*
 * Renders the compare-products bottom sheet from a single state property, and setting that
 * property rebuilds the models. buildModels shows a loading placeholder, an error view tied to the
 * base refresh callback, or the full compare layout, and shows nothing while uninitialized. The
 * compare layout stacks three rows: a header with the product count, a horizontal carousel of
 * product cards with an optional add slot, and a footer with compare and clear actions. Every user
 * action goes straight back to a callback passed into the constructor.
 */
package com.app.features.compare_products.bottom_sheet

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.Carousel.Padding
import com.airbnb.epoxy.CarouselModel_
import com.app.core.epoxy.BaseEpoxyController
import com.app.core.epoxy.EmptyLoading_
import com.app.features.compare_products.bottom_sheet.epoxy.CompareAddProductItemEpoxy_
import com.app.features.compare_products.bottom_sheet.epoxy.CompareFooterItemEpoxy_
import com.app.features.compare_products.bottom_sheet.epoxy.CompareHeaderItemEpoxy_
import com.app.features.compare_products.bottom_sheet.epoxy.CompareProductItemEpoxy_
import com.app.ui.models.product.AppProduct

class CompareBottomSheetController(
    private val onCloseClicked: () -> Unit,
    private val onDeleteClicked: (String, List<String>) -> Unit,
    private val onCompareProductsClicked: () -> Unit,
    private val onClearCompareListClicked: () -> Unit,
    private val onAddProductClicked: () -> Unit,
    private val electronicDeliveryDays: Int,
    onRefreshClicked: () -> Unit = {}
) : BaseEpoxyController(onRefreshClicked) {

    // Each assignment, even of an equal state, requests a model build, so callers only assign and
    // never build by hand.
    var state: CompareSheetState = CompareSheetState.UnInitialized
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Copying the mutable property into a local lets the branches smart-cast it to each
        // subtype.
        when (val safeState = state) {
            CompareSheetState.LoadingData -> {
                EmptyLoading_().id("CategoryLoading").addTo(this)
            }
            is CompareSheetState.LoadingDataFailed -> {
                showError(safeState.error, onRefreshClicked)
            }
            is CompareSheetState.LoadingDataSuccess -> {
                buildCompareUI(safeState.products)
            }
            CompareSheetState.UnInitialized -> Unit
        }
    }

    private fun buildCompareUI(products: List<AppProduct>) {
        // Passing null clears the global snap helper factory, so carousels bound after this get no
        // snapping; the setting applies app-wide, not just to this sheet.
        Carousel.setDefaultGlobalSnapHelperFactory(null)

        CompareHeaderItemEpoxy_().id(COMPARE_HEADER)
            .currentTotalComparedProduct(products.size)
            .onCloseClicked(onCloseClicked)
            .addTo(this)

        val epoxyModels = mutableListOf<EpoxyModel<*>>()

        // IDs come from position, not product. With three products the IDs end in 0, 1 and 2;
        // after the first is deleted, the remaining two become 0 and 1, and Epoxy treats them as
        // updated rather than moved.
        val compareProductItems = products.mapIndexed { index, appProduct ->
            CompareProductItemEpoxy_().id("${COMPARE_PRODUCT_PREFIX}$index").product(appProduct)
                .electronicsDeliveryDay(electronicDeliveryDays)
                .onDeleteClicked(onDeleteClicked)
        }

        epoxyModels += compareProductItems

        // Offer the add slot only while fewer than four products are compared
        if (products.size < 4) {
            // With three products the carousel holds four models; with four products it holds only
            // the four cards.
            CompareAddProductItemEpoxy_().id(COMPARE_ADD_PRODUCT)
                .onAddProductClicked(onAddProductClicked)
                .also {
                    epoxyModels += it
                }
        }

        CarouselModel_().apply {
            id(COMPARE_PRODUCT_CAROUSEL)
            // 2.2 shows two full cards plus a slice of a third, which hints that the row scrolls.
            numViewsToShowOnScreen(2.2f)
            // Arguments are left, top, right and bottom padding plus item spacing in dp: 20 on the
            // leading edge, 10 elsewhere and 10 between cards.
            padding(Padding.dp(20, 10, 10, 10, 10))
            models(epoxyModels)
            // The background is cleared on every bind, not just the first.
            onBind(OnModelBoundListener { _, carousel, _ ->
                carousel.background = null
            })
        }.addTo(this)

        // The footer is added even when the product list is empty.
        CompareFooterItemEpoxy_().id(COMPARE_FOOTER)
            .onCompareProductClicked(onCompareProductsClicked)
            .onClearListClicked(onClearCompareListClicked)
            .addTo(this)
    }

    // These IDs must stay unique within one build, or Epoxy rejects the duplicate.
    companion object {
        private const val COMPARE_PRODUCT_CAROUSEL = "COMPARE_PRODUCT_CAROUSEL"
        private const val COMPARE_FOOTER = "COMPARE_FOOTER"
        private const val COMPARE_HEADER = "COMPARE_HEADER"
        private const val COMPARE_ADD_PRODUCT = "COMPARE_ADD_PRODUCT"
        private const val COMPARE_PRODUCT_PREFIX = "COMPARE_PRODUCT_PREFIX"
    }
}
