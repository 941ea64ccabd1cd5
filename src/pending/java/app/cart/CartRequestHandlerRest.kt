/*
 * Handles cart results by actionId. accept pushes results into the shared CartStore, and apply
 * turns Apollo GraphQL responses into cart models, Optionals or Singles. Most accept branches cast
 * the value to a result type and refresh both the cart and the SKU index, while actions 6, 7 and 8
 * rebuild quantities, reset them, or merge bundle stock instead. apply unwraps nested data with
 * !!, so missing data throws NullPointerException, while actions 13 and 16 turn missing items into
 * an error Single. Unknown apply ids throw IllegalArgumentException.
 */
package app.cart

import io.reactivex.rxjava3.core.Single
import app.cart3.CartItemData
import app.cart3.CartLine
import app.cart3.CartStore
import app.catalog.toCartEntryType
import app.compare4.Optional
import app.error2.CartError
import app.error2.CartErrorCode
import app.graphql.AddCommentData
import app.graphql.AddConfigurableProductsToCartData
import app.graphql.AddProductsToCartData
import app.graphql.ApiCountResult
import app.graphql.BasicCartData
import app.graphql.CartData
import app.graphql.CreateEmptyCartData
import app.graphql.CustomerCartData2
import app.graphql.CustomerCartData3
import app.graphql.CustomerSubstitutionData
import app.graphql.MergeCartsData
import app.graphql.ProductResponse2
import app.graphql.RemoveItemFromCartData
import app.graphql.RemoveMissingItemData
import app.graphql.ResponseData5
import app.graphql.UpsertMissingItemReplacementData
import app.mapping.CartResponseMapper
import app.product.model.BundleOption2
import com.app.ui.models.product.ProductType as CartEntryType
import shop.input.StockStatus
import app.store.location.CartItem
import app.store.location.CartResultModel
import app.support.AppHelpers
import app.ui.util2.SharedHelpers
import com.apollographql.apollo3.api.ApolloResponse

/** CartRequestHandler's branches that wait for the cart code they serve (accept: all; apply: all but 15, 18, 26 and else). */
class CartRequestHandlerRest(val actionId: Int) {
    /**
     * Any id not listed here, including ids that only apply serves, falls to else and is cast to
     * CartResult. A value of another type therefore throws ClassCastException.
     */
    fun accept(value: Any) {
        when (actionId) {
            // Branches 0 to 3 and else share this body, and branches 4 and 10 repeat it with
            // CartResultModel and CartUpdate.
            0 -> {
                val result = value as CartResult

                CartStore.updateCart(result.items)
                CartStore.updateSkuCartItems(result.items)
            }
            1 -> {
                val result = value as CartResult

                CartStore.updateCart(result.items)
                CartStore.updateSkuCartItems(result.items)
            }
            2 -> {
                val result = value as CartResult

                CartStore.updateCart(result.items)
                CartStore.updateSkuCartItems(result.items)
            }
            3 -> {
                val result = value as CartResult

                CartStore.updateCart(result.items)
                CartStore.updateSkuCartItems(result.items)
            }
            4 -> {
                val result = value as CartResultModel

                CartStore.updateCart(result.items)
                CartStore.updateSkuCartItems(result.items)
            }

            6 -> {
                val itemArray = value as List<CartItem>

                // The map is cleared and rebuilt, so keys missing from this list drop out. For a
                // repeated key, the last item wins.
                CartStore.quantities.clear()
                for (item in itemArray) {
                    CartStore.quantities[item.key] = CartItemData(item.quantity, null, item.name, null)
                }

                // Subscribers receive the CartStore.quantities map itself, and the item count is
                // recalculated afterwards.
                CartStore.quantitiesSubject.onNext(CartStore.quantities)
                CartStore.updateItemCount()
            }
            7 -> {
                value as String

                CartStore.resetQuantities()
            }
            8 -> {
                val itemArray = value as List<BundleOption2>
                // map collects the SKUs added below together with whatever updateEntry records in
                // it. The subject emits only when map is non-empty.
                val map = HashMap<String, CartLine>()

                for (option in itemArray) {
                    if (CartStore.skuCartItems.containsKey(option.sku)) {
                        val entry = CartStore.skuCartItems[option.sku]
                        CartStore.updateEntry(entry!!, option.quantity, option.stockStatus, option.sku, map)
                    } else {
                        // For a new SKU, a CartLine is stored in skuCartItems and also in map, so
                        // the subject below fires.
                        val cartLine = CartLine(option.quantity, option.stockStatus)
                        CartStore.skuCartItems[option.sku] = cartLine

                        map[option.sku] = cartLine
                    }
                }

                if (map.isNotEmpty()) {
                    CartStore.skuCartItemsSubject.onNext(CartStore.skuCartItems)
                }
            }
            10 -> {
                val result = value as CartUpdate

                CartStore.updateCart(result.items)
                CartStore.updateSkuCartItems(result.items)
            }
            else -> {
                val result = value as CartResult

                CartStore.updateCart(result.items)
                CartStore.updateSkuCartItems(result.items)
            }
        }
    }

    fun apply(value: Any): Any {
        when (actionId) {
            5 -> {
                // Converts Apollo's Optional into the app's Optional, with Absent becoming null
                // content.
                val content =
                    (value as com.apollographql.apollo3.api.Optional<*>).getOrNull()

                return Optional(content)
            }
            12 -> {
                // The !! throws NullPointerException if the data, the mutation result, the cart or
                // its items are null. The same holds for every !! chain below.
                val cd = ((value as ApolloResponse<*>).data as AddProductsToCartData?)?.addProductsToCart?.cart?.basicCartItems!!

                return SharedHelpers.toCart(cd)
            }
            13 -> {
                val data = (value as ApolloResponse<*>)
                val cart = (data.data as AddConfigurableProductsToCartData?)?.addConfigurableProductsToCart?.cart?.basicCartItems

                // The result is a Single rather than a cart. It holds the whole response when
                // items exist and a WRONG_CART_QUANTITY CartError when they are null, and action
                // 16 does the same with ResponseData5.
                return if (cart == null) {
                    Single.error(CartError(CartErrorCode.WRONG_CART_QUANTITY))
                } else {
                    Single.just(data)
                }
            }
            14 -> {
                val cd =
                    ((value as ApolloResponse<*>).data as AddConfigurableProductsToCartData?)?.addConfigurableProductsToCart?.cart?.basicCartItems!!

                return SharedHelpers.toCart(cd)
            }
            16 -> {
                val cart = (value as ApolloResponse<*>)
                val data = (cart.data as ResponseData5?)?.response?.cart?.basicCartItems

                return if (data == null) {
                    Single.error(CartError(CartErrorCode.WRONG_CART_QUANTITY))
                } else {
                    Single.just(cart)
                }
            }
            17 -> {
                val cd = ((value as ApolloResponse<*>).data as ResponseData5?)?.response?.cart?.basicCartItems!!

                return SharedHelpers.toCart(cd)
            }
            19 -> {
                // Full cart item lists go through AppHelpers.mapToProductDetails instead of
                // SharedHelpers.toCart.
                val cd = ((value as ApolloResponse<*>).data as CustomerCartData2?)?.customerCart?.fullCartItems!!
                return AppHelpers.mapToProductDetails(cd)
            }
            20 -> {
                val cd = ((value as ApolloResponse<*>).data as CartData?)?.cartData?.fullCartItems!!
                return AppHelpers.mapToProductDetails(cd)
            }
            21 -> {
                val cd = ((value as ApolloResponse<*>).data as BasicCartData?)?.basicCart?.basicCartItems!!

                return SharedHelpers.toCart(cd)
            }
            22 -> {
                val item = ((value as ApolloResponse<*>).data as ProductResponse2?)?.product!!
                // The result is always a one-element list describing the product's stock.
                val productList = ArrayList<CheckoutState2>()

                val product = item.typename.toCartEntryType()
                // Simple and configurable products take their quantity from onlyXLeftInStock, and
                // bundles from bundleSalableStock. A null count becomes 0f, and any status other
                // than IN_STOCK maps to OUT_OF_STOCK.
                val entry = when (product) {
                    CartEntryType.CONFIGURABLE,
                    CartEntryType.SIMPLE -> {
                        val quantity = item.onlyXLeftInStock?.toFloat() ?: 0f
                        val stockStatus =
                            if (item.stockStatus == StockStatus.IN_STOCK)
                                app.service.location.StockStatus.IN_STOCK
                            else
                                app.service.location.StockStatus.OUT_OF_STOCK

                        CheckoutState2(quantity, stockStatus, item.sku)
                    }
                    CartEntryType.BUNDLE -> {
                        val quantity = item.onBundleProduct?.bundleSalableStock?.toFloat() ?: 0f
                        val stockStatus =
                            if (item.stockStatus == StockStatus.IN_STOCK)
                                app.service.location.StockStatus.IN_STOCK
                            else
                                app.service.location.StockStatus.OUT_OF_STOCK

                        CheckoutState2(quantity, stockStatus, item.sku)
                    }
                }
                productList.add(entry)

                return productList
            }
            23 -> {
                val cd = ((value as ApolloResponse<*>).data as CustomerCartData3?)?.customerCart?.basicCartItems!!

                return SharedHelpers.toCart(cd)
            }
            24 -> {
                val data = (value as ApolloResponse<*>).data
                // A null id, including null data or a null summary, yields Absent. Otherwise
                // Present carries the id, the item count and timeLeft.
                if ((data as ApiCountResult?)?.summary?.id == null) {
                    return com.apollographql.apollo3.api.Optional.Absent
                }

                val summary = data!!.summary!!
                return com.apollographql.apollo3.api.Optional.Present(Triple(summary.id, summary.items.size, summary.timeLeft))
            }
            25 -> {
                // The created cart value is returned as is, and it throws if it is null.
                return ((value as ApolloResponse<*>).data as CreateEmptyCartData?)?.createEmptyCart!!
            }
            27 -> {
                // Only the merged cart's id is returned, and a null anywhere on the path throws.
                return ((value as ApolloResponse<*>).data as MergeCartsData?)?.mergeCarts?.id!!
            }
            28 -> {
                val cd = ((value as ApolloResponse<*>).data as RemoveItemFromCartData?)?.removeItemFromCart?.cart?.basicCartItems!!

                return SharedHelpers.toCart(cd)
            }
            else -> throw IllegalArgumentException()
        }
    }
}
