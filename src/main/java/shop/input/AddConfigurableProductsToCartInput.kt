/*
 * Groups configurable product entries under one cart id so they can be added in one request.
 */
package shop.input

data class AddConfigurableProductsToCartInput(
    val cart_id: String,
    val cart_items: List<ConfigurableProductCartItemInput>
)
