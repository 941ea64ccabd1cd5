/*
 * A divider row with no attributes that only hands the special_categories_divider layout to its
 * base.
 */
package com.dalderel.categories_feat_ui.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.dalderel.categories_feat_ui.R

@EpoxyModelClass
abstract class SpecialCategoriesDivider : SimpleBaseEpoxyModel(R.layout.special_categories_divider)
