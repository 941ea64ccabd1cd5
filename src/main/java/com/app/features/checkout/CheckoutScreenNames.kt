package com.app.features.checkout

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.core.models.AppSavedPaymentCard
import com.app.core.models.AppShippingAddress
import org.koin.java.KoinJavaComponent

/** The checkout screen's view state: the checkout machine's state. */
typealias CheckoutViewState = CheckoutState

/** The address the address form hands back to checkout. */
typealias Address = AppShippingAddress

/** The card the saved-cards sheet hands back to checkout. */
typealias CreditCardDetail = AppSavedPaymentCard
typealias UserSavedCard = AppSavedPaymentCard

/** Bundle keys of the results checkout receives (as the address form, saved-cards and points sheets set them). */
object AppConstants {
    const val ADDRESS = "address"
    const val SHOULD_SELECT_ADDRESS = "should_select_address"
    const val ADDRESS_ID = "address_id"
    const val CREDIT_CARD_DETAIL = "saved-card"
    const val POINTS = "points"
}

/** Names checkout logs under. */
object Const {
    const val CHECKOUT = "checkout"
    const val CHECKOUT_ACTION_DATA = "checkout_action_data"
    const val NOT_SELECTED_INSTALLMENT = "not_selected_installment"
}

/** The server's voucher error codes: the app's string of that name, else null. */
object CheckoutErrors {
    fun resolveMessage(context: Context, code: String?): String? {
        val id = code?.let { context.resources.getIdentifier(it, "string", context.packageName) } ?: 0
        return if (id != 0) context.getString(id) else null
    }
}

/** Builds the checkout view model from TheApp's Koin graph. */
class CheckoutViewModelParams : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = KoinJavaComponent.get<CheckoutViewModel>(CheckoutViewModel::class.java) as T
}

/** Checkout's navigation to other screens. */
object CheckoutFragmentDirections {
    fun gotoCart(): NavDirections = ActionOnlyNavDirections(com.app.R.id.cartFragment)
}

/** Shows [message] in a dialog with an OK button. */
fun Fragment.showDialogMessage(message: String) {
    AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}

/** The cashier data of a checkout state: the cashier voucher it carries. */
class CheckoutCashierData(val cashierVoucher: VoucherCashierData?)

/** The cashier voucher on the checkout's cart (its code), as the applied-voucher message shows it. */
val CheckoutState.cashierData: CheckoutCashierData?
    get() = (this as? CheckoutState.CheckoutDataLoaded)?.cartPriceDetails?.voucherCode?.let { CheckoutCashierData(VoucherCashierData(it, null)) }
