package cartapi

import app.cart.CartRepository
import app.cart.Item
import app.cart.CartPrices
import app.cart.Money
import app.cart3.CartStore
import app.cart2.BasicCartItems
import app.graphql.AddBundleProductToCartMutation
import app.graphql.AddConfigurableProductToCartMutation
import app.graphql.AddConfigurableProductsToCartData
import app.graphql.AddProductsToCartData
import app.graphql.Data2
import app.graphql.RemoveItemFromCartData
import app.graphql.RemoveProductFromCartMutation
import app.graphql.UpdateProductQuantityOnCartMutation
import call.GraphCall
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.app.ui.models.product.AppProductMapper
import com.app.ui.models.product.ProductType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import rxbridge.toSingle
import io.reactivex.rxjava3.schedulers.Schedulers
import shop.input.AddConfigurableProductsToCartInput
import shop.input.CartItemInput
import shop.input.CartItemUpdateInput
import shop.input.ConfigurableProductCartItemInput

/**
 * Deferred requests on one line of [CartRepository]'s session cart. Each answers with the cart's
 * lines after the change, as the cart store keeps them.
 */
class SetQuantityRequest private constructor(
    val repository: CartRepository,
    val itemId: String?,
    val sku: String?,
    val quantity: Float,
) : Supplier<Single<Any>> {

    /** Adds [quantity] of the simple product [sku], which has no cart line yet. */
    constructor(repository: CartRepository, quantity: Float, sku: String) : this(repository, null, sku, quantity)

    /** Sets the cart line [itemId] to [quantity]. */
    constructor(repository: CartRepository, itemId: String, quantity: Float) : this(repository, itemId, null, quantity)

    override fun get(): Single<Any> {
        val cartId = repository.sessionService.cartId
        if (itemId == null) {
            val items = listOf(CartItemInput(quantity = quantity.toDouble(), sku = sku!!))
            return mutate(repository, AddBundleProductToCartMutation(cartId, items)) {
                (it as AddProductsToCartData).addProductsToCart!!.cart.basicCartItems
            }
        }
        val items = listOf(CartItemUpdateInput(cart_item_uid = Optional.Present(itemId), quantity = Optional.Present(quantity.toDouble())))
        return mutate(repository, UpdateProductQuantityOnCartMutation(cartId, items)) {
            (it as Data2).updateCartItems!!.cart.basicCartItems
        }
    }
}

/**
 * Adds a product that has no cart line yet: kind 0 a bundle with its selected option ids
 * ([extra] is the list), kind 1 a configurable product's variant ([extra] is the variant sku).
 */
class AddItemRequest(
    val repository: CartRepository,
    val quantity: Float,
    val sku: String,
    val extra: Any,
    val kind: Int,
) : Supplier<Single<Any>> {
    override fun get(): Single<Any> {
        val cartId = repository.sessionService.cartId
        if (kind == 0) {
            val options = (extra as List<*>).map { it as String? }
            val items = listOf(CartItemInput(quantity = quantity.toDouble(), selected_options = Optional.Present(options), sku = sku))
            return mutate(repository, AddBundleProductToCartMutation(cartId, items)) {
                (it as AddProductsToCartData).addProductsToCart!!.cart.basicCartItems
            }
        }
        val variantSku = extra as String
        val item = ConfigurableProductCartItemInput(
            data = CartItemInput(quantity = quantity.toDouble(), sku = variantSku),
            parent_sku = Optional.Present(sku),
            variant_sku = Optional.Present(variantSku)
        )
        return mutate(repository, AddConfigurableProductToCartMutation(AddConfigurableProductsToCartInput(cartId, listOf(item)))) {
            (it as AddConfigurableProductsToCartData).addConfigurableProductsToCart!!.cart.basicCartItems
        }
    }
}

/** Removes the cart line [itemId]. */
class RemoveItemRequest(val repository: CartRepository, val itemId: String, val kind: Int) : Supplier<Single<Any>> {
    override fun get(): Single<Any> =
        mutate(repository, RemoveProductFromCartMutation(repository.sessionService.cartId, itemId)) {
            (it as RemoveItemFromCartData).removeItemFromCart!!.cart.basicCartItems
        }
}

private fun <D : Mutation.Data> mutate(
    repository: CartRepository,
    mutation: Mutation<D>,
    cart: (Any) -> BasicCartItems,
): Single<Any> {
    val call = GraphCall(repository.environment.api.client(), mutation)
    call.requestMethod = 2
    return call.toSingle().subscribeOn(Schedulers.io()).map { data ->
        // The cart's new subtotal goes to the cart screen's prices stream.
        cart(data.data!!).also { CartStore.emptyCart.onNext(CartPrices(Money(it.prices.totals.subtotalIncludingTax?.value ?: 0.0), null)) }.toCartItems()
    }
}

/** The cart's lines keyed as the listings key their products (sku, bundle options, variant). */
fun BasicCartItems.toCartItems(): List<Item> = items.filterNotNull().map { line ->
    val product = line.product
    val variantSku = line.onConfigurableCartItem?.configured_variant?.sku
    val selectedIds = line.onBundleCartItem?.bundleOptions?.mapNotNull { it.values.firstOrNull()?.uid }
    Item(
        line.uid,
        product.sku,
        (product.onBundleProduct?.bundleSalableStock ?: product.onlyXLeftInStock ?: 0.0).toFloat(),
        line.quantity.toFloat(),
        product.stockStatus,
        AppProductMapper.formKey(ProductType.from(product.typename), product.sku, variantSku, selectedIds),
        selectedIds,
        product.urlKey
    )
}
