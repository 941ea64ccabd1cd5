/*
 * Attribute-free Epoxy row that only inflates the recent_searches_header layout.
 */
package com.app.features.product.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_product.R
import com.app.core.epoxy.SimpleBaseEpoxyModel

@EpoxyModelClass
abstract class RecentSearchesHeader : SimpleBaseEpoxyModel(R.layout.recent_searches_header)
