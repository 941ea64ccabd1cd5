/*
 * Bundles one page of fetched products with its page info, available filters and optional sort
 * options.
 */
package com.app.core.models

import app.collections.view.ListMarker
import app.catalog.model2.Filter
import app.catalog.model2.SortOptions
import com.app.ui.models.product.AppProduct

data class FetchProductsResult(
    val pageInfo: PageInfo,
    val products: ListMarker<AppProduct>,
    val filters: List<Filter>,
    val sort: SortOptions?
)
