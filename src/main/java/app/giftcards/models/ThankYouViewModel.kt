/*
 * View model whose initial state copies the amount and recipient from its args, and which maps a
 * few events to navigation actions.
 */
package app.giftcards.models

import actions.NavigationAction
import base.BaseViewModel
import app.cart4.ViewEvent
import config.AppConfiguration

class ThankYouViewModel(
    appConfiguration: AppConfiguration,
    val args: ThankYouArgs,
) : BaseViewModel(appConfiguration) {

    override fun initialState() = ThankYouState(
        args.amount, args.recipient,
    )

    /**
     * Every event is cast to GiftCardThankYouModel, so any other ViewEvent throws
     * ClassCastException. Unmatched models do nothing.
     */
    override fun handleEvent(event: ViewEvent) = when (event as GiftCardThankYouModel) {
        ToolbarBehaviour, GiftCardCommon -> sendAction(NavigationAction(17))
        SortOptions -> sendAction(NavigationAction(18))
        else -> Unit
    }
}
