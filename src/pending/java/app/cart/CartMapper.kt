/*
 * Turns cart GraphQL response envelopes into app values, and the constructor id picks one of eight
 * branches in apply. Ids 0, 2 and 5 pass the mutation's cart to AppHelpers.mapCartResponse. Id 1
 * builds an Order of Items with stock figures and keys, id 3 returns a substitution result, and id
 * 4 maps through toCart. Id 6 and every other id wrap the envelope in a Results success or failure
 * based on its user errors. The companion holds shared instances for ids 0 to 5, and because apply
 * returns Any, callers cast the result to what their id yields.
 */
package app.cart

import app.catalog.toCartEntryType
import app.error2.CartError
import app.error2.CartErrorCode.SOME_ITEMS_OUT_OF_STOCK
import app.error2.CartErrorCode.UNKNOWN_ERROR
import app.error2.CartErrorCode.WRONG_CART_QUANTITY
import app.graphql.AddProductsToCartData
import app.graphql.Data
import app.graphql.Data2
import app.graphql.ProductPayload
import app.graphql.RemoveMissingItemData2
import app.graphql.ResponseData5
import app.graphql.SubmitSubstitutionData2
import app.graphql.UpdateSubstitutionStartDateData
import app.graphql.type.ProductStockStatus
import io.reactivex.rxjava3.functions.Function as Mapper
import app.mapping.toCart
import app.net.util.AppHelpers
import app.network.Envelope
import com.app.ui.models.product.ProductType as CartEntryType
import app.result.Results
import shop.input.StockStatus
import app.util.CartItemKeys

/**
 * Maps cart related responses; [id] selects which response type is handled.
 */
class CartMapper(private val id: Int) : Mapper<Envelope<*>, Any> {

    /**
     * An instance holds no state apart from id, so these shared instances can be reused anywhere.
     */
    companion object {
        @JvmField
        val PRICES_MAPPER = CartMapper(0)
        @JvmField
        val ITEMS_MAPPER = CartMapper(1)
        @JvmField
        val TOTALS_MAPPER = CartMapper(2)
        @JvmField
        val IMAGES_MAPPER = CartMapper(3)
        @JvmField
        val ERRORS_MAPPER = CartMapper(4)
        @JvmField
        val ERROR_MESSAGE_MAPPER = CartMapper(5)
    }

    override fun apply(envelope: Envelope<*>): Any {
        return when (id) {
            0 -> {
                // Ids 0, 2, 3 and 5 need non-null data of exactly the cast type, and any other
                // type throws ClassCastException.
                val data = envelope.data!! as RemoveMissingItemData2
                AppHelpers.mapCartResponse(data.removeMissingItemReplacement.cart)
            }
            1 -> {
                val data = envelope.data as ProductPayload?
                val reorderItems = data?.reorderItems
                // A null anywhere in this chain throws NullPointerException, so this branch needs
                // a reorder response that carries a cart.
                val cart = reorderItems?.cart?.cart!!
                val userErrors = reorderItems?.userInputErrors

                val items = cart.items.filterNotNull().map { item ->
                    val id = item.typename
                    val cartItemId = item.uid
                    val product = item.product

                    val sku = product.sku
                    val bundleItems = product.onBundleProduct?.items

                    // Stock left is the product's own onlyXLeftInStock when present. For a bundle
                    // it is how many bundles the scarcest option covers, as a fraction. Otherwise
                    // it is 0.
                    val leftInStock = when {
                        product.onlyXLeftInStock != null -> product.onlyXLeftInStock.toFloat()
                        id.toCartEntryType() == CartEntryType.BUNDLE && bundleItems != null -> {
                            // Only the first option of each bundle item counts, and a missing
                            // count is read as 0. Each option gives left divided by quantity, and
                            // the minimum wins. For example, 10 left at 2 per bundle gives 5 and 3
                            // left at 1 gives 3, so the result is 3.
                            val leftInStockPerQty = bundleItems.mapNotNull {
                                it?.options?.first()
                            }.let {
                                it.first().let { bundleOptionItem ->
                                    ((bundleOptionItem.product.onlyXLeftInStock
                                            ?: 0.0) / bundleOptionItem.quantity)
                                }.let { initial ->
                                    it.drop(1).fold(initial) { minLeftInStock, bundleOption ->
                                        minOf(minLeftInStock, ((bundleOption.product.onlyXLeftInStock
                                                ?: 0.0) / bundleOption.quantity))
                                    }
                                }
                            }
                            leftInStockPerQty.toFloat()
                        }
                        else -> 0f
                    }

                    val quantity = item.quantity.toFloat()
                    // A bundle is out of stock as soon as any item's first option is out of stock.
                    // Otherwise only an explicit IN_STOCK counts as in stock, so any other status
                    // maps to OUT_OF_STOCK.
                    val stockStatus = when {
                        id.toCartEntryType() == CartEntryType.BUNDLE && bundleItems != null &&
                                bundleItems.any {
                                    it!!.options!!.first()!!.product.stockStatus == ProductStockStatus.OUT_OF_STOCK
                                } -> StockStatus.OUT_OF_STOCK
                        product.stockStatus == ProductStockStatus.IN_STOCK -> StockStatus.IN_STOCK
                        else -> StockStatus.OUT_OF_STOCK
                    }

                    val variant = item.onConfigurableCartItem?.configuredVariant?.typename
                    // The item key is built from the sku, the chosen variant and the chosen bundle options
                    val bundleOptionUids = bundleItems?.map {
                        // Uses the same first option per bundle item as the stock figures, and the
                        // !! operators make a null item or option throw.
                        it!!.options!!.first()!!.uid
                    }
                    val key = CartItemKeys.generateKey(sku, variant, bundleOptionUids)

                    Item(
                            cartItemId,
                            sku,
                            leftInStock,
                            quantity,
                            stockStatus,
                            key,
                            urlKey = product.urlKey
                    )
                }
                // The flag is true when the response carried at least one user input error, and
                // the items are still returned alongside it.
                Order(cart.id, items, ((userErrors?.size ?: 0) > 0))
            }
            2 -> {
                val data = envelope.data!! as Data
                AppHelpers.mapCartResponse(data.setShippingMethodsOnCart.cart)
            }
            3 -> {
                val data = envelope.data!! as SubmitSubstitutionData2
                // The substitution result is returned as is, without any cart mapping.
                data.submitSubstitution.substitution.result
            }
            4 -> {
                val data = envelope.data as Data2?
                val cart = data?.updateCartItems?.cart?.cart
                // Unlike ids 0, 2 and 5, this branch uses the toCart extension, and a missing cart
                // throws NullPointerException.
                cart!!.toCart()
            }
            5 -> {
                val data = envelope.data!! as UpdateSubstitutionStartDateData
                AppHelpers.mapCartResponse(data.updateSubstitutionStartDate.cart)
            }
            6 -> {
                val data = envelope.data as ResponseData5?
                val cart = data?.response?.cart?.cart
                val userErrors = data?.response?.userErrors

                // Each error is matched by a case-insensitive prefix against the code's listed
                // messages. A null error or message never matches, and null errors give false.
                val isQuantityOrRateErrorCode = userErrors?.any {
                    WRONG_CART_QUANTITY.messages.any { message ->
                        it?.message?.startsWith(message, true) == true
                    }
                } == true

                val isSomeItemOutOfStockCode = userErrors?.any {
                    SOME_ITEMS_OUT_OF_STOCK.messages.any { message ->
                        it?.message?.startsWith(message, true) == true
                    }
                } == true

                // Branch order matters. With no cart and any errors, the result is a
                // WRONG_CART_QUANTITY failure carrying the first error's message, whatever that
                // message says. With a cart, recognised quantity or stock errors still succeed
                // with the whole envelope, so the caller can read them. Other errors fail as
                // UNKNOWN_ERROR.
                when {
                    cart == null && userErrors?.isNotEmpty() == true ->
                        Results.failure(CartError(WRONG_CART_QUANTITY, userErrors.first()!!.message))
                    isQuantityOrRateErrorCode -> Results.success(envelope)
                    isSomeItemOutOfStockCode -> Results.success(envelope)
                    userErrors?.isNotEmpty() == true -> Results.failure(CartError(UNKNOWN_ERROR))
                    else -> {
                        Results.success(envelope)
                    }
                }
            }
            else -> {
                // Any id other than 0 to 6 lands here and applies the same error rules as id 6 to
                // the add-products response.
                val data = envelope.data as AddProductsToCartData?
                val userErrors = data?.addProductsToCart?.userErrors
                val cart = data?.addProductsToCart?.cart?.cart

                val isQuantityOrRateErrorCode = userErrors?.any {
                    WRONG_CART_QUANTITY.messages.any { message ->
                        it?.message?.startsWith(message, true) == true
                    }
                } == true

                val isSomeItemOutOfStockCode = userErrors?.any {
                    SOME_ITEMS_OUT_OF_STOCK.messages.any { message ->
                        it?.message?.startsWith(message, true) == true
                    }
                } == true

                // Same order as above. For example, a returned cart plus one unrecognised error
                // yields an UNKNOWN_ERROR failure, while that same error with no cart yields the
                // WRONG_CART_QUANTITY failure.
                when {
                    cart == null && userErrors?.isNotEmpty() == true ->
                        Results.failure(CartError(WRONG_CART_QUANTITY, userErrors.first()!!.message))
                    isQuantityOrRateErrorCode -> Results.success(envelope)
                    isSomeItemOutOfStockCode -> Results.success(envelope)
                    userErrors?.isNotEmpty() == true -> Results.failure(CartError(UNKNOWN_ERROR))
                    else -> {
                        Results.success(envelope)
                    }
                }
            }
        }
    }
}
