/*
 * Declares the loyalty screen's contract: two content states, two events and one navigation
 * effect, each an object of a sealed interface.
 */
package app.loyalty

import app.cart4.ViewEffect
import app.cart4.ViewEvent
import app.cart4.ViewState

sealed interface ContentState : ViewState
object ScreenRoute : ContentState
object LoadingState : ContentState
typealias LoyaltyState = ContentState

sealed interface LoyaltyEvent : ViewEvent
object RefreshEvent : LoyaltyEvent
object ResetEvent : LoyaltyEvent

sealed interface NavigationAction : ViewEffect
object NoCategoryNavigation : NavigationAction
