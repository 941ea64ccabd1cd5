/*
 * Epoxy model with no attributes that inflates the loading placeholder, added while the
 * controller's state is LoadingData.
 */
package com.app.features.notifications_listing.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.features.account.R

@EpoxyModelClass
abstract class NotificationListingLoading : SimpleBaseEpoxyModel(R.layout.item_notification_list_loading)
