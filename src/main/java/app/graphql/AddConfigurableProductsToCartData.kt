/*
 * Holds the response data of the add-configurable-products mutation; its one nullable field
 * carries the resulting cart.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class AddConfigurableProductsToCartData(
    val addConfigurableProductsToCart: AddConfigurableProductsToCartResult?
) : Mutation.Data {
    override fun toString(): String = "Data(addConfigurableProductsToCart=$addConfigurableProductsToCart)"
}
