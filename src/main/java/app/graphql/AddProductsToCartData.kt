/*
 * Wraps a nullable addProductsToCart result as OperationData; its toString prints the label "Data"
 * instead of the class name.
 */
package app.graphql

import app.graphql.AddProductsToCart
import app.graphql.api.OperationData

data class AddProductsToCartData(
    val addProductsToCart: AddProductsToCart?
) : OperationData {
    override fun toString(): String = "Data(addProductsToCart=$addProductsToCart)"
}
