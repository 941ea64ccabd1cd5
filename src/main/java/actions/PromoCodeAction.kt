package actions

import app.error.ErrorInfo

/**
 * What a promo code attempt came to, posted on PromoCodeViewModel.promoState (HomeActionHandler
 * kind 11); promo.LoginRequired is the third outcome.
 */
abstract class PromoCodeAction

/** The server applied the code to the cart; [showMessage] asks for the "code applied" message. */
class PromoCodeApplied(val showMessage: Boolean) : PromoCodeAction()

/** The server refused the code, or the call failed. */
class PromoCodeFailed(val error: ErrorInfo) : PromoCodeAction()
