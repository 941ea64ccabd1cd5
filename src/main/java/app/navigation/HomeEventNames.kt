package app.navigation

import com.app.features.home.HomeBaseEvent

/** The field names the home transitions read from the events. */
val HomeBaseEvent.OnProductsUpdated.products get() = content
val HomeBaseEvent.OnOrdersUpdated.currentOrder get() = orders
val HomeBaseEvent.OnLoyaltyCardUpdated.userTierInfo get() = tierInfo
val HomeBaseEvent.OnLocationChangeClicked.location get() = defaultLocation
val HomeBaseEvent.OnAddressUpdated.address get() = defaultLocation
