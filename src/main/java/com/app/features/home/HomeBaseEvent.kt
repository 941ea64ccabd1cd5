/*
 * Defines the closed set of events the home screen feeds to its view model: lifecycle and paging
 * triggers, the combined result of the initial load, load failure, location and address changes,
 * and partial refreshes of products, orders, substitutions, flash sales and loyalty tier. Because
 * the class is sealed, a when over it can be exhaustive without an else branch.
 */
package com.app.features.home

import app.error.ErrorInfo
import app.net.util.AppHelpers
import app.orders2.OrderSimplified
import app.pricing.FirstOrderIncentive
import com.app.core.models.AppFlashSaleOffers
import com.app.core.models.AppMiniSubstitutionResult
import com.app.core.models.AppNextDeliverySlot
import com.app.core.models.AppUser
import com.app.core.models.AppUserTierInfo
import com.app.core.models.DefaultLocation
import com.app.ui.models.AppHomeResults

sealed class HomeBaseEvent : AppHelpers() {
    object OnStart : HomeBaseEvent()
    class OnAnotherPageLoaded(val content: AppHomeResults) : HomeBaseEvent()

    /**
     * Carries everything from one successful load at once, and every payload except location is
     * nullable, so handlers must cope with each piece being absent.
     */
    class OnLoadingSuccess(
        val homeResults: AppHomeResults?,
        val user: AppUser?,
        val location: String,
        val orders: OrderSimplified?,
        val substitutionResult: AppMiniSubstitutionResult?,
        val nextDeliverySlot: AppNextDeliverySlot?,
        val regionCode: String?,
        val flashSaleOffers: AppFlashSaleOffers?,
        val tierInfo: AppUserTierInfo?,
        val cart: FirstOrderIncentive?
    ) : HomeBaseEvent()

    class OnLoadingFailed(val error: ErrorInfo) : HomeBaseEvent()

    class OnLocationChangeClicked(val defaultLocation: DefaultLocation) : HomeBaseEvent()
    class OnAddressUpdated(val defaultLocation: String) : HomeBaseEvent()
    object OnLocationUpdated : HomeBaseEvent()
    object OnAddressChangeClicked : HomeBaseEvent()
    object OnLoadMore : HomeBaseEvent()

    class OnProductsUpdated(val content: AppHomeResults) : HomeBaseEvent()
    class OnOrdersUpdated(val orders: OrderSimplified?) : HomeBaseEvent()
    class OnSubstitutionDataUpdated(val substitutionResult: AppMiniSubstitutionResult?) :
        HomeBaseEvent()

    class OnFlashSaleDataUpdated(val flashSaleOffers: AppFlashSaleOffers?) : HomeBaseEvent()
    class OnLoyaltyCardUpdated(val tierInfo: AppUserTierInfo?) : HomeBaseEvent()
}
