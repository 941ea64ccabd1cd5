/*
 * Epoxy row with no attributes that only inflates the category_page_loading layout.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.core.epoxy.SimpleBaseEpoxyModel

@EpoxyModelClass
abstract class CategoryPageLoading : SimpleBaseEpoxyModel(R.layout.category_page_loading)
