/*
 * Epoxy model that shows the loading layout as a list row, with no attributes or binding logic.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.core.epoxy.SimpleBaseEpoxyModel

@EpoxyModelClass(layout = R.layout.loading_layout)
internal abstract class SuggestionsLoading : SimpleBaseEpoxyModel(R.layout.loading_layout)
