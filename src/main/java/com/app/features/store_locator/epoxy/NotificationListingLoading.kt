/*
 * Epoxy model that only inflates a loading layout. The controller adds it below the region chips
 * while data loads.
 */
package com.app.features.store_locator.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.epoxy.SimpleBaseEpoxyModel
import com.app.features.account.R

@EpoxyModelClass
abstract class NotificationListingLoading : SimpleBaseEpoxyModel(R.layout.item_notification_listing_loading)
