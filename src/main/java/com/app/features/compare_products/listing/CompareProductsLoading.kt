package com.app.features.compare_products.listing

import app.cart.sync.ProductFetchHelper
import app.cart.sync.QuadrupleProductMapper
import app.cart3.CartStore
import app.collections.view.ListMarker
import app.compare2.CompareListItemAction
import app.compare4.StoreCompare
import app.graphql.AttributeNode
import app.graphql.CompareProductsQuery
import app.graphql.ConnectionQuery
import app.ui.compose5.toIoFlow
import app.ui.compose5.wrapWithDefaults
import app.util.AppUtils
import com.apollographql.apollo3.api.Optional
import com.app.core.models.Quadruple
import com.app.ui.models.product.AppProduct
import com.tinder.StateMachine
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import json.JsonSerializer
import network.checkQueryResponse

/** The machine's current state. */
val StateMachine<*, *, *>.value: Any get() = state

/** The electronics delivery days the product cards show, from the app's config. */
val CompareProductsListingViewModel.electronicDeliveryDays: Int get() = analytics.electronicsDeliveryDays2

/**
 * Loads the stored compare list: the products through the catalogue's product search (as the compare sheet does)
 * and their attributes through compareProducts, paired with the products in order.
 */
fun CompareProductsListingViewModel.retrieve() {
    handleEvent(CompareProductEvent.OnStart)
    val skus = priceRepository.provider.loadItemIds()
    val mapper = QuadrupleProductMapper(productRepository.repository, analytics.electronicsDeliveryDays2,
        analytics.limitedStockQuantityThreshold2, analytics.limitedStockQuantityText2)
    val products: Single<ListMarker<AppProduct>> = (ProductFetchHelper.fetchProducts(productRepository.repository, linkedMapOf<Any?, Any?>("sku" to skus)) as Observable<Any>)
        .map(mapper).firstOrError().map { (it as Quadruple<*, *, *, *>).second as ListMarker<AppProduct> }
    val attributes: Single<List<AttributeNode>> = specRepository.api.api.getApolloClient().query(CompareProductsQuery(Optional.present(skus)))
        .toIoFlow().wrapWithDefaults()
        .map { (checkQueryResponse(it) as ConnectionQuery).connection?.nodes.orEmpty().filterNotNull() }
    Single.zip(products, attributes) { found: ListMarker<AppProduct>, nodes: List<AttributeNode> -> found to found.map { it.sku }.zip(nodes.map { it.fragProductAttribute }) }
        .let { schedulerCall.schedule(it) }
        .subscribe(LoadingSuccessMapper(this), LoadingFailureMapper(this))
        .let { compositeDisposable.add(it) }
}

/** Takes the product off the stored compare list and off the listing (the same position in products and attributes). */
fun CompareProductsListingViewModel.removeProduct(position: Int, sku: String, categories: List<String>) {
    imageRepository.removeListItem(StoreCompare(sku, emptyList()))
    CompareListItemAction(position, 0, this)(Unit)
}

/** Empties the stored compare list and the listing. */
fun CompareProductsListingViewModel.clearCompareList() {
    wishlistRepository.provider.source.preferences.putString("preferences.compare_list", JsonSerializer.toJsonList(StoreCompare::class.java, emptyList<StoreCompare>()))
    CartStore.selectedCountSubject.onNext(0)
    handleEvent(CompareProductEvent.OnCompareListUpdated(AppUtils.toImmutableList(emptyList()), AppUtils.toImmutableList(emptyList())))
}
