package promo

import actions.PromoCodeAction

/** Set on the promo state when a code waits for the user to log in. */
object LoginRequired : PromoCodeAction()
