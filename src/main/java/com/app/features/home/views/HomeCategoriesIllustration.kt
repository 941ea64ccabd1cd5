/*
 * Shows a static categories illustration layout with no attributes and no bind logic.
 */
package com.app.features.home.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_home.R
import com.app.core.epoxy.SimpleBaseEpoxyModel

@EpoxyModelClass(layout = R.layout.home_categories_illustration)
abstract class HomeCategoriesIllustration : SimpleBaseEpoxyModel(R.layout.home_categories_illustration)
