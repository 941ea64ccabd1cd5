/*
 * Full-width divider row with no bound data, drawn from its layout just above the brands header.
 */
package com.dalderel.categories_feat_ui.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.dalderel.categories_feat_ui.R

@EpoxyModelClass(layout = R.layout.categories_brand_divider)
abstract class CategoriesBrandDivider : SimpleBaseEpoxyModel(R.layout.categories_brand_divider)
