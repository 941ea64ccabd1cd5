package app.graphql

import app.graphql.AddProductsToCart

data class AddProductsToCartData(
    val addProductsToCart: AddProductsToCart?
) : Z3.t_2 {
    /**
     * addProductsToCart may be null, and toString labels the class Data.
     */
    override fun toString(): String = "Data(addProductsToCart=$addProductsToCart)"
}
