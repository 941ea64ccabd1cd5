/*
 * Adapts raw product results into UI models before passing them to the downstream collector, with
 * kind choosing the input shape. Kinds 0 and 1 rebuild a product page result, 2 maps a single
 * product's details and 3 maps a plain list. Any other kind maps order-edit items while writing
 * their quantities into CartStore. Width, height and locale are forwarded to every mapping call.
 */
package app.cart.sync

import app.cart3.CartStore
import app.catalog.data.Product
import app.catalog.model2.ProductFacets
import app.order.edit.OrderEditItem
import app.product.model.ProductItem
import app.util.toImmutableSet
import com.app.core.models.AppSubstitutionPaymentSummary
import com.app.core.models.FetchProductsResult
import com.app.core.models.PageInfo
import com.app.core.models.Quadruple
import com.app.ui.models.product.AppProductMapper
import kotlinx.coroutines.flow.FlowCollector

class ProductsFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val width: Int,
    private val height: Int,
    private val locale: String,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Products arrive as ProductItem wrappers, so each one's details is mapped with
                // easyFeature enabled; pageInfo, cartItems and facets pass through unchanged.
                val (pageInfo, products, cartItems, facets) =
                    value as Quadruple<PageInfo, Iterable<ProductItem>, List<CartItem>, ProductFacets>
                downstream.emit(
                    FetchProductsResult(
                        pageInfo,
                        products.map { AppProductMapper.mapToAppProduct(it.details, easyFeature = true, width = width, height = height, locale = locale) }.toImmutableSet(),
                        cartItems,
                        facets
                    )
                )
            }
            1 -> {
                // Same as kind 0, but the items are already Products and easyFeature is not
                // passed.
                val (pageInfo, products, cartItems, facets) =
                    value as Quadruple<PageInfo, Iterable<Product>, List<CartItem>, ProductFacets>
                downstream.emit(
                    FetchProductsResult(
                        pageInfo,
                        products.map { AppProductMapper.mapToAppProduct(it, width = width, height = height, locale = locale) }.toImmutableSet(),
                        cartItems,
                        facets
                    )
                )
            }
            2 -> {
                downstream.emit(
                    AppProductMapper.mapToProductDetails(
                        value as Product,
                        width,
                        height,
                        locale
                    )
                )
            }
            3 -> {
                // Emits a mutable list rather than a set.
                downstream.emit(
                    (value as List<Product>).mapTo(mutableListOf()) { p ->
                        AppProductMapper.mapToAppProduct(
                            p,
                            width = width,
                            height = height,
                            locale = locale
                        )
                    })
            }
            else -> {
                // Any kind other than 0 to 3, including negatives, lands here; a null value emits
                // null.
                downstream.emit(
                    (value as Pair<*, *>?)?.let {
                        Pair(
                            ((it.first) as List<OrderEditItem>).map { editItem ->
                                editItem.qty.toFloat().let { qtyF ->
                                    CartStore.getOrCreateUrlQuantity(
                                        qtyF,
                                        qtyF,
                                        editItem.substitutionItemId,
                                        editItem.product.simpleProductData.sku
                                    ).apply {
                                        // Each edit item's qty, e.g. 2 as 2.0f, is looked up or
                                        // created in CartStore and also set as the override
                                        // quantity before the item is mapped.
                                        overrideQuantity = qtyF
                                    }
                                }

                                // Items whose mapped cartQuantity is 0f are dropped afterwards,
                                // but their CartStore entries have already been written.
                                AppProductMapper.mapToCartProduct(editItem, width, height, locale)
                            }.filter { it.cartQuantity != 0f }.toImmutableSet(),
                            it.second as AppSubstitutionPaymentSummary
                        )
                    })
            }
        }
    }
}
