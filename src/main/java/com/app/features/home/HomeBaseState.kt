/*
 * Models the home screen's states as a sealed hierarchy of six subtypes: uninitialized, loading,
 * restart, failure with an error, and two content-bearing states that hold the same fields and
 * differ only in the phase they mark.
 */
package com.app.features.home

import app.result2.BaseState
import app.error.ErrorInfo
import app.orders2.OrderSimplified
import app.pricing.FirstOrderIncentive
import com.app.core.models.AppFlashSaleOffers
import com.app.core.models.AppMiniSubstitutionResult
import com.app.core.models.AppNextDeliverySlot
import com.app.core.models.AppUser
import com.app.core.models.AppUserTierInfo
import com.app.ui.models.AppHomeResults

/**
 * Because the hierarchy is sealed, a when over these six subtypes can be exhaustive without an
 * else branch.
 */
sealed class HomeBaseState : BaseState() {
    object UnInitialized : HomeBaseState()
    object LoadingData : HomeBaseState()
    object RestartApp : HomeBaseState()
    /**
     * Holds the error that ended loading.
     */
    class LoadingDataFailed(val error: ErrorInfo) : HomeBaseState()
    /**
     * Only loyaltyPointsForFirstOrder has no default, so every construction must supply it, null
     * when the shop offers no first-order incentive. All other fields may be left empty or null.
     */
    data class LoadingDataSuccess(
        val content: AppHomeResults,
        val location: String = "",
        val currentOrder: OrderSimplified? = null,
        val nextAvailableDeliverySlot: AppNextDeliverySlot? = null,
        val substitutionResult: AppMiniSubstitutionResult? = null,
        val user: AppUser? = null,
        val dealsTitle: String = "",
        val flashOffers: AppFlashSaleOffers?=null,
        val userTierInfo: AppUserTierInfo? = null,
        val loyaltyPointsForFirstOrder: FirstOrderIncentive?,
    ) : HomeBaseState()

    /**
     * Has the same fields and defaults as LoadingDataSuccess, with loyaltyPointsForFirstOrder
     * again required, so the content already loaded stays with this state.
     */
    data class LoadingMoreData(
        val content: AppHomeResults,
        val location: String = "",
        val currentOrder: OrderSimplified? = null,
        val nextAvailableDeliverySlot: AppNextDeliverySlot? = null,
        val substitutionResult: AppMiniSubstitutionResult? = null,
        val user: AppUser? = null,
        val dealsTitle: String = "",
        val flashOffers: AppFlashSaleOffers?=null,
        val userTierInfo: AppUserTierInfo? = null,
        val loyaltyPointsForFirstOrder: FirstOrderIncentive?,
    ) : HomeBaseState()
}
