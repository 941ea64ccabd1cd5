/*
 * One-shot effects the checkout view model sends for the fragment to act on once. The objects
 * carry no data, and the classes carry the cards, amount, error or voucher that the fragment
 * shows.
 */
package com.app.features.checkout

import mvi.BaseSideEffect
import app.error.ErrorInfo
import com.app.core.models.AppSavedPaymentCard as UserSavedCard

sealed class CheckoutSideEffect : BaseSideEffect() {
    class ShowError(val error: ErrorInfo) : CheckoutSideEffect()
    class ShowSavedPaymentCards(val savedCards: List<UserSavedCard>) : CheckoutSideEffect()
    object ShowInstallmentNotSelectedError : CheckoutSideEffect()
    object ShowWalletPhoneNumberError : CheckoutSideEffect()
    object ShowCart : CheckoutSideEffect()
    object ShowNoAvailableDeliveryDays : CheckoutSideEffect()
    data object DisplayCashierVoucherApplied : CheckoutSideEffect()
    class ShowMinimumOrderAmountError(val amount: Int) : CheckoutSideEffect()
    /**
     * The voucher defaults to null, and the fragment then shows its generic not-applicable
     * message.
     */
    data class DisplayCashierVoucherNotApplicable(
        val cashierVoucher: VoucherCashierData? = null
    ) : CheckoutSideEffect()
}
