/*
 * Lists the one-off home-screen effects: opening the location screen, showing an error, opening
 * the address picker, or rating an order.
 */
package com.app.features.home

import mvi.BaseSideEffect
import app.error.ErrorInfo
import app.orders2.OrderSimplified
import com.app.core.models.DefaultLocation

sealed class HomeBaseSideEffect : BaseSideEffect() {
    class GoToLocationScreen(val location: DefaultLocation?) : HomeBaseSideEffect()
    class ShowError(val error: ErrorInfo) : HomeBaseSideEffect()
    object OpenAddressPicker : HomeBaseSideEffect()
    class OpenRatingDialog(val order: OrderSimplified) : HomeBaseSideEffect()
}
