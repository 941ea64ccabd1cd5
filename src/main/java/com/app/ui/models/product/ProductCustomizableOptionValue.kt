/*
 * Immutable record of one option choice; only the title may be null.
 */
package com.app.ui.models.product

data class ProductCustomizableOptionValue(
    val title: String?,
    val optionTypeId: Long,
    val sortOrder: Int,
    val price: Int,
    val priceType: String,
    val uid: String
)
