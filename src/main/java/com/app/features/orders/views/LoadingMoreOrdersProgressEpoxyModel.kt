/*
 * Epoxy model with no attributes that only inflates the loading-more progress layout.
 */
package com.app.features.orders.views

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.features.orders.R

@EpoxyModelClass
abstract class LoadingMoreOrdersProgressEpoxyModel :
    SimpleBaseEpoxyModel(R.layout.orders_paging_layout_load_more_progress)
