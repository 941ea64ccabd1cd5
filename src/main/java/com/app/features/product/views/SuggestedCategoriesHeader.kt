/*
 * Epoxy model that shows the suggested categories header layout as a list row, with no attributes
 * or binding logic.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.core.epoxy.SimpleBaseEpoxyModel

@EpoxyModelClass(layout = R.layout.item_suggested_categories_header)
internal abstract class SuggestedCategoriesHeader : SimpleBaseEpoxyModel(R.layout.item_suggested_categories_header)
