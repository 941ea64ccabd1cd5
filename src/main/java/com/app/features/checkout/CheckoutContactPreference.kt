package com.app.features.checkout

import app.checkout.nav.CheckoutEventHandler
import app.graphql.SetSubstitutionPreferencesOnCartMutation
import app.instrument.RequestBuilder
import app.mapping2.SubstitutionPreference
import app.network.errors.ApolloErrorReporter
import app.ui.compose5.ComposeHelpers
import io.reactivex.rxjava3.kotlin.addTo
import shop.input.SubstitutionPreference as ContactPreference

/**
 * Sets what the shop does about missing items on the cart: the picked choice shows at once; the server's answer
 * confirms it (CheckoutEventHandler 20) or reports the error (1).
 */
fun CheckoutViewModel.updateContactPreference(preference: SubstitutionPreference) {
    val contactPreference = when (preference) {
        SubstitutionPreference.NotifyMe -> ContactPreference.NOTIFY_ME_IN_APP
        SubstitutionPreference.CallMe -> ContactPreference.CALL_ME
    }
    val repository = preferenceRepository.component
    val call = RequestBuilder(repository.api.client, SetSubstitutionPreferencesOnCartMutation(repository.tokenStore.cartId, contactPreference))
    call.mode = 2
    handleEvent(CheckoutEvent.OnSelectingSubstitutionPreference(preference))
    schedulerCall.applySchedulers(ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(call)))
        .subscribe({ CheckoutEventHandler(this, 20)(preference) }, ApolloErrorReporter(CheckoutEventHandler(this, 1)))
        .addTo(compositeDisposable)
}
