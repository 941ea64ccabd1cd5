package orderstate

import com.app.features.orderconfirmation.compose.model.OrderConfirmationEffect as ComposeEffect
import com.app.features.orderconfirmation.compose.model.OrderConfirmationEvent as ComposeEvent

// The fragment's names for the order confirmation view model's events and effects.
typealias OrderConfirmationEvent = ComposeEvent
typealias OrderConfirmationEffect = ComposeEffect
typealias DismissChooseOrderMode = ComposeEvent.Back
typealias NavigateToCategories = ComposeEffect.OpenAddItems
typealias NavigateToCart = ComposeEffect.OpenEdit
typealias NavigateToHome = ComposeEffect.Close
typealias ShowGenericError = ComposeEffect.ShowError

/** Leaves the confirmation screen. */
data object PopBackStack : ComposeEffect
