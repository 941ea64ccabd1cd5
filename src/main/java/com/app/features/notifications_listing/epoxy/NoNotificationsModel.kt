/*
 * Epoxy model with no attributes that inflates the no-data marker layout; the listing controller
 * adds it when no notifications exist.
 */
package com.app.features.notifications_listing.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.features.account.R

@EpoxyModelClass
abstract class NoNotificationsModel : SimpleBaseEpoxyModel(R.layout.layout_no_data_marker) {

}
