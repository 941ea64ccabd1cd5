/*
 * Takes a Boolean result and reports OnChangedGreenBoxSuccessfully with the enabled flag given at
 * construction, not with the received value.
 */
package com.app.features.checkout

import io.reactivex.rxjava3.functions.Consumer

class GreenBoxChangedConsumer(val checkout: CheckoutViewModel, val enabled: Boolean): Consumer<Any?> {
    override fun accept(t: Any?) {
        val it = t as Boolean
        checkout.handleEvent(CheckoutEvent.OnChangedGreenBoxSuccessfully(enabled))
    }
}
