/*
 * Exposes the notification row binding's root view under the name card.
 */
package com.app.features.notifications_listing.epoxy

import com.app.features.account.databinding.ItemNotificationListingBinding

internal val ItemNotificationListingBinding.card get() = rootView
