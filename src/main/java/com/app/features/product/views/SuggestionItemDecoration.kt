/*
 * Epoxy model that shows the margin decoration layout as its own list row, with no attributes or
 * binding logic.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.core.epoxy.SimpleBaseEpoxyModel

@EpoxyModelClass(layout = R.layout.item_margin_decoration)
internal abstract class SuggestionItemDecoration : SimpleBaseEpoxyModel(R.layout.item_margin_decoration)
