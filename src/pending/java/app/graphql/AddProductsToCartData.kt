package app.graphql

import app.graphql.AddProductsToCart
import com.apollographql.apollo3.api.Operation

data class AddProductsToCartData(
    val addProductsToCart: AddProductsToCart?
) : Operation.Data {
    /**
     * addProductsToCart may be null, and toString labels the class Data.
     */
    override fun toString(): String = "Data(addProductsToCart=$addProductsToCart)"
}
