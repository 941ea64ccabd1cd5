/*
 * Routes checkout callbacks by the case id fixed at construction, and acts only for ids 1 and 2.
 * Case 1 turns a CheckoutSideEffect into navigation or a snackbar on the fragment. Case 2 starts
 * payment-method selection through the view model's use cases. For installment methods that
 * selection is paired with a GraphQL installment-plans query for the current cart. Both paths
 * subscribe an observer with a success consumer and an error consumer. That observer is registered
 * in the view model's composite disposable, so clearing the view model also ends the request.
 */
package app.checkout.nav

import painter.FunctionConsumer
import android.view.View
import api.ApiCall
import app.data.providers.ResponseMappers
import app.error.ServerError
import app.graphql.InstallmentPlansQuery
import app.ui.membership.showColoredSnackbar
import app.ui.membership.showErrorSnackbar
import app.ui.membership.showSnackbarWithAction
import bridge.asTask
import com.app.core.enums.OrderConfirmationMode
import com.app.core.models.AppAvailablePaymentMethod
import com.app.features.checkout.CheckoutEvent
import com.app.features.checkout.CheckoutFragment
import com.app.features.checkout.CheckoutPaymentMethodInstallmentMethodSelected
import com.app.features.checkout.CheckoutPaymentMethodSelected
import com.app.features.checkout.CheckoutSideEffect
import com.app.features.checkout.CheckoutState
import com.app.features.checkout.InstallmentMethodSelectedConsumer
import com.app.features.checkout.PaymentMethodSelectedConsumer
import com.app.features.checkout.R
import com.app.features.checkout.models.AppInstallmentDetails
import com.app.features.checkout.models.AppInstallmentPlanDetails
import execution.toResponseStream
import formatting.formatDecimal
import fragments.requireNavController
import fragments.findNavController
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ConsumerSubscriber
import operators.TaskCallbackStep
import payment.PaymentMappers
import reactive.Task
import app.navigation.navigateSafely

/**
 * CheckoutStateCallback's branches that wait, unchanged: they join the class once the classes they use are in the build.
 * Consolidated callback for checkout controller.
 * case 0: onStateChanged, 1: onSideEffect, 2: onPaymentMethodSelected,
 * 3: onAddressSelected, 4: onStoreCreditChanged, 5: onGreenBoxChanged,
 * 6: onInstallmentIssuerSelected, 7: onInstallmentPlanSelected,
 * 8: onSubstitutionChanged, 9: onCouponApplied, 10: onEditAddress,
 * 11: onDeliveryTimeSelected, 12: onDeliveryExpandedChanged,
 * 13: onPaymentExpandedChanged, 14: onEWalletPhoneNumberChanged
 */
class CheckoutStateCallbackRest(private val fragment: CheckoutFragment, private val caseId: Int) :
    Function1<Any?, Unit> {
    /**
     * The argument is cast to the type its case expects, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?) {
        val f = fragment
        // There is no else branch, so any case id other than 1 or 2 does nothing.
        when (caseId) {
            1 -> {
                // onSideEffect
                val effect = arg as CheckoutSideEffect
                when (effect) {
                    is CheckoutSideEffect.ShowError -> {
                        val error = effect.error

                        // A server error first pops back to the cart screen, with the cart kept on
                        // the stack, and then shows the error. If no nav controller is found the
                        // pop is skipped, but the error is still shown.
                        if (error is ServerError) {
                            f.findNavController(R.id.mainNavHost)
                                ?.popBackStack(R.id.cartFragment, false)
                        }
                        // Runs for every ShowError, whether or not it is a server error.
                        f.showError(error)

                    }

                    is CheckoutSideEffect.ShowMinimumOrderAmountError -> {
                        // The minimum amount is formatted with formatDecimal and placed into the
                        // message string.
                        f.showErrorSnackbar(
                            f.getString(
                                R.string.min_order_amount_message,
                                effect.amount.formatDecimal()
                            )
                        )
                    }

                    CheckoutSideEffect.ShowWalletPhoneNumberError -> {
                        f.showErrorSnackbar(f.getString(R.string.wallet_phone_number_invalid))
                    }

                    CheckoutSideEffect.ShowInstallmentNotSelectedError -> {
                        f.showErrorSnackbar(f.getString(R.string.installment_not_selected))
                    }

                    is CheckoutSideEffect.ShowSavedPaymentCards -> {
                        // A null card list becomes an empty array, so the selection destination
                        // always receives an array.
                        f.requireNavController().navigateSafely(
                            ActionCheckoutToSelectSavedCard(
                                (effect.cards ?: emptyList()).toTypedArray()

                            )
                        )
                    }

                    CheckoutSideEffect.ShowNoAvailableDeliveryDays -> {
                        f.showErrorSnackbar(f.getString(R.string.must_select_at_least_one_day))
                    }

                    // Pops to the cart without removing it, which leaves the cart on top.
                    CheckoutSideEffect.ShowCart -> {
                        f.findNavController(R.id.mainNavHost)
                            ?.popBackStack(R.id.cartFragment, false)
                    }

                    CheckoutSideEffect.DisplayCashierVoucherApplied -> {
                        f.showColoredSnackbar(f.getString(R.string.voucher_applied_success))
                    }

                    is CheckoutSideEffect.DisplayCashierVoucherNotApplicable -> {
                        // Passes null as the single format argument; none of the effect's fields
                        // are read.
                        f.showSnackbarWithAction(f.getString(R.string.note, null as Any?))
                    }
                }
                return kotlin.Unit
            }

            2 -> {
                // onPaymentMethodSelected
                val method = arg as AppAvailablePaymentMethod
                val vm = f.viewModel
                // The match is case-sensitive and looks anywhere in the code. For example,
                // "bank_installment" takes the installment path, while "Installment" does not.
                val isInstallment = method.code.contains("installment", false)
                val paymentUseCase = vm.paymentUseCase
                // Declared outside both branches so that whichever observer is built gets added to
                // the composite disposable below.
                val observer: ConsumerSubscriber<*>
                if (isInstallment) {
                    val repository = vm.installmentsUseCase.repository
                    // The plans query is built for the cart id held by the session, on a freshly
                    // created GraphQL client.
                    val cartId = repository.cartSession.cartId()
                    val client = repository.graphqlClient.factory.create()
                    val call = ApiCall(client, InstallmentPlansQuery(cartId))
                    call.mode = 2
                    // Waits for both the mapped installment options and the method selection, then
                    // merges them with CheckoutCombiners.paymentWithInstallments before the
                    // success consumer runs.
                    val combined = Task.zip(
                        asTask(toResponseStream(call))
                            .map(ResponseMappers.installmentPlans)
                            .map(PaymentMappers.installmentOptions),
                        paymentUseCase.selectPaymentMethod(method),
                        CheckoutCombiners.paymentWithInstallments
                    )
                    // The combined work is scheduled through the view model's scheduler call
                    // before it is wrapped with the installment consumer.
                    val task = TaskCallbackStep(
                        vm.getSchedulerCall().schedule(combined),
                        InstallmentMethodSelectedConsumer(vm, method),
                        0
                    )
                    // Success consumer first, then the error consumer
                    observer = ConsumerSubscriber(
                        CheckoutPaymentMethodInstallmentMethodSelected(vm),
                        FunctionConsumer(CheckoutErrorHandler(vm, 4))
                    )
                    // Subscribing starts the work; failures reach the error handler built with 4.
                    task.subscribe(observer)
                } else {
                    // Non-installment methods only run the selection, and their failures reach the
                    // error handler built with 5.
                    val selection = paymentUseCase.selectPaymentMethod(method)
                    val task = TaskCallbackStep(
                        vm.getSchedulerCall().schedule(selection),
                        PaymentMethodSelectedConsumer(vm, method),
                        0
                    )
                    // Success consumer first, then the error consumer
                    observer = ConsumerSubscriber(
                        CheckoutPaymentMethodSelected(vm),
                        FunctionConsumer(CheckoutErrorHandler(vm, 5))
                    )
                    task.subscribe(observer)
                }
                // Ties the subscription to the view model's lifetime, so a clear disposes any
                // request still in flight.
                vm.compositeDisposable.add(observer)
                return kotlin.Unit
            }

        }
    }
}
