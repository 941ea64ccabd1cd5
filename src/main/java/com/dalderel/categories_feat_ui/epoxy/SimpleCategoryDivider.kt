/*
 * A divider row with no attributes; its look comes entirely from the category_divider layout.
 */
package com.dalderel.categories_feat_ui.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.dalderel.categories_feat_ui.R

@EpoxyModelClass
abstract class SimpleCategoryDivider : SimpleBaseEpoxyModel(R.layout.category_divider)
