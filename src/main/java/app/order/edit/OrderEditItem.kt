/*
 * Links a substitution item id to product details, a quantity and an optional comment.
 */
package app.order.edit

import app.product.model.ProductDetails

data class OrderEditItem(
    val substitutionItemId: Int,
    val product: ProductDetails,
    val qty: Double,
    val comment: String?
)
