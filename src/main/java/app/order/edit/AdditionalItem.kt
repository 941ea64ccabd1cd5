/*
 * Holds a product id, a quantity, an optional comment and optional bundle option ids.
 */
package app.order.edit

import app.collections.view.ListMarker

data class AdditionalItem(
    val productId: Int,
    val quantity: Double,
    val comment: String?,
    val selectedBundleOptionsId: List<String>?
)
