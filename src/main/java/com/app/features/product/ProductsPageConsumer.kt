/*
 * Takes a loaded products page, logs a content-view analytics event, and copies the page info and
 * filters onto the view model. It then passes the page to the view model as a loading-success
 * event, but only while the view model is in LoadingData or LoadingMoreData. In any other state
 * the event is dropped, though the view model fields have already been updated.
 */
package com.app.features.product

import io.reactivex.rxjava3.functions.Consumer
import com.app.core.models.ProductsPageData
import app.util.AppUtils

class ProductsPageConsumer(private val viewModel: ProductListViewModel) : Consumer<Any> {
    /**
     * The cast throws ClassCastException for any payload that is not ProductsPageData.
     */
    override fun accept(t: Any) = with(t as ProductsPageData) {
        AppUtils.logEventViaHelper(
            viewModel.analytics,
            "fb_mobile_content_view"
        )
        // These two assignments run before the state check, so they take effect even when no event
        // is sent.
        viewModel.pageInfo = pageInfo
        viewModel.filters = productsFilters
        // Both handled branches build identical events, and empty flashSale and appCategory
        // optionals become null; viewModel.filters here is the productsFilters value just
        // assigned.
        when (viewModel.stateHolder.state) {
            State.LoadingData -> viewModel.handleEvent(
                Event.OnLoadingSuccess(
                    pageInfo.totalProductsCount,
                    viewModel.filters,
                    if (!flashSale.isEmpty()) flashSale.get() else null,
                    pageInfo,
                    if (appCategory.isEmpty()) null else appCategory.get(),
                    appBrand,
                    appCategoryList,
                    appProductList,
                    previouslyBoughtProductItems
                )
            )
            is State.LoadingMoreData -> viewModel.handleEvent(
                Event.OnLoadingSuccess(
                    pageInfo.totalProductsCount,
                    viewModel.filters,
                    if (!flashSale.isEmpty()) flashSale.get() else null,
                    pageInfo,
                    if (appCategory.isEmpty()) null else appCategory.get(),
                    appBrand,
                    appCategoryList,
                    appProductList,
                    previouslyBoughtProductItems
                )
            )
            else -> Unit
        }
    }
}
