/*
 * Holds CustomAttribute entries, imported as ProductItem, with an expanded flag that defaults to
 * false.
 */
package com.app.ui.models.product

import app.collections.view.ListMarker
import app.catalog.model2.CustomAttribute as ProductItem

data class UIProductSpecifications(
    val expanded: Boolean = false,
    val specifications: ListMarker<ProductItem>
)
