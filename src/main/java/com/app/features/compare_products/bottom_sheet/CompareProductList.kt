package com.app.features.compare_products.bottom_sheet

import app.collections.view.CollectionMarker
import app.util.AppUtils
import com.app.ui.models.product.AppProduct

/** The compared products without the one whose delete was clicked (its sku and category ids). */
fun CollectionMarker<AppProduct>.compareProductAt(sku: String, categoryIds: List<String>): CollectionMarker<AppProduct> =
    AppUtils.toImmutableList(filter { it.sku != sku })
