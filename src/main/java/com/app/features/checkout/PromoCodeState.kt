/*
 * Defines the states of promo-code entry: input, applying, deleting, showing a code, or one of two
 * rejection states.
 */
package com.app.features.checkout

import app.result2.BaseState

sealed class PromoCodeState : BaseState() {
    object Input: PromoCodeState()
    class Showing(code: String) : PromoCodeState()
    object Applying: PromoCodeState()
    object Deleting: PromoCodeState()
    object InvalidPromoCode: PromoCodeState()
    object AlreadyAppliedAnotherPromoCode: PromoCodeState()
}
