package app.checkout.nav

import painter.FunctionConsumer
import android.view.View
import api.ApiCall
import app.analytics.logEvent
import app.data.providers.ResponseMappers
import app.error.ServerError
import app.graphql.InstallmentPlansQuery
import app.mapping2.SubstitutionPreference
import app.ui.membership.showColoredSnackbar
import app.ui.membership.showErrorSnackbar
import app.ui.membership.showSnackbarWithAction
import bridge.asTask
import com.app.core.enums.DeliveryTime
import com.app.core.enums.OrderConfirmationMode
import com.app.core.models.AppAvailablePaymentMethod
import com.app.features.address.AddressMode
import com.app.features.checkout.CheckoutEvent
import com.app.features.checkout.CheckoutFragment
import com.app.features.checkout.CheckoutPaymentMethodInstallmentMethodSelected
import com.app.features.checkout.CheckoutPaymentMethodSelected
import com.app.features.checkout.CheckoutSideEffect
import com.app.features.checkout.CheckoutState
import com.app.features.checkout.DeliveryTimePickerFragment
import com.app.features.checkout.GreenBoxChangedOnSuccessListener
import com.app.features.checkout.InstallmentMethodSelectedConsumer
import com.app.features.checkout.PaymentMethodSelectedConsumer
import com.app.features.checkout.R
import com.app.features.checkout.StoreCreditAppliedOnSuccessListener
import com.app.features.checkout.StoreCreditRemovedOnSuccessListener
import com.app.features.checkout.models.AppInstallmentDetails
import com.app.features.checkout.models.AppInstallmentPlanDetails
import com.app.features.checkout.models.AppTempCheckoutData
import com.app.features.checkout.models.UIDeliveryAddress
import com.app.features.checkout.models.toModel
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
     * caseId selects the branch, and arg is cast without a check to the type that branch expects,
     * so a wrong argument type throws ClassCastException. Any caseId outside 0..13 falls to the
     * e-wallet phone branch.
     */
    override fun invoke(arg: Any?) {
        val f = fragment
        when (caseId) {
            1 -> {
                // onSideEffect
                val effect = arg as CheckoutSideEffect
                when (effect) {
                    is CheckoutSideEffect.ShowError -> {
                        val error = effect.error

                        // A ServerError also returns the home graph to the cart, keeping the cart
                        // destination itself. If no controller is found, the pop is skipped and
                        // the error is still shown.
                        if (error is ServerError) {
                            f.findNavController(R.id.mainNavHost)
                                ?.popBackStack(R.id.cartFragment, false)
                        }
                        f.showError(error)

                    }

                    is CheckoutSideEffect.ShowMinimumOrderAmountError -> {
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
                        // Null cards are passed on as an empty array.
                        f.requireNavController().navigateSafely(
                            ActionCheckoutToSelectSavedCard(
                                (effect.cards ?: emptyList()).toTypedArray()

                            )
                        )
                    }

                    CheckoutSideEffect.ShowNoAvailableDeliveryDays -> {
                        f.showErrorSnackbar(f.getString(R.string.must_select_at_least_one_day))
                    }

                    CheckoutSideEffect.ShowCart -> {
                        f.findNavController(R.id.mainNavHost)
                            ?.popBackStack(R.id.cartFragment, false)
                    }

                    CheckoutSideEffect.DisplayCashierVoucherApplied -> {
                        f.showColoredSnackbar(f.getString(R.string.voucher_applied_success))
                    }

                    is CheckoutSideEffect.DisplayCashierVoucherNotApplicable -> {
                        f.showSnackbarWithAction(f.getString(R.string.note, null as Any?))
                    }
                }
                return kotlin.Unit
            }

            2 -> {
                // onPaymentMethodSelected
                val method = arg as AppAvailablePaymentMethod
                val vm = f.viewModel
                // ignoreCase is false, so only a lowercase "installment" inside the code takes the
                // installment path.
                val isInstallment = method.code.contains("installment", false)
                val paymentUseCase = vm.paymentUseCase
                val observer: ConsumerSubscriber<*>
                if (isInstallment) {
                    val repository = vm.installmentsUseCase.repository
                    val cartId = repository.cartSession.cartId()
                    val client = repository.graphqlClient.factory.create()
                    val call = ApiCall(client, InstallmentPlansQuery(cartId))
                    call.mode = 2
                    // The installment plans query and the payment selection are joined by
                    // CheckoutCombiners.paymentWithInstallments. Both results go to the single
                    // consumer chain below, and either failure goes to the error handler.
                    val combined = Task.zip(
                        asTask(toResponseStream(call))
                            .map(ResponseMappers.installmentPlans)
                            .map(PaymentMappers.installmentOptions),
                        paymentUseCase.selectPaymentMethod(method),
                        CheckoutCombiners.paymentWithInstallments
                    )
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
                    // The installment path uses its own step consumer, success listener and error
                    // code 4. The plain path below uses error code 5.
                    task.subscribe(observer)
                } else {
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
                // Both paths register their observer here, so it is disposed together with the
                // view model's composite disposable.
                vm.compositeDisposable.add(observer)
                return kotlin.Unit
            }

            3 -> {
                // onAddressSelected
                val address = arg as UIDeliveryAddress
                // Delivery options load only for an in-zone address with a non-empty store code.
                // An out-of-zone address that has a store code opens the change-address screen. An
                // address with no store code does nothing.
                if (address.isInDeliveryZone && address.store?.storeCode?.isNotEmpty() == true) {
                    val vm = f.viewModel
                    val ds = vm.messageState.value
                    // Reselecting the current address, or selecting one before data has loaded,
                    // triggers no reload.
                    if (ds is CheckoutState.CheckoutDataLoaded && address.id != ds.selectedDeliveryAddress.id) {
                        vm.view.logAddShippingInfo(
                            "Store Code: " + address.store?.storeCode + "City Name:" + address.city?.name + " Region Name:" + address.region?.name + " "
                        )
                        // Only the address id changes. Payment method, delivery day, interval,
                        // shipping type and available addresses are carried over from the current
                        // state.
                        vm.loadDeliveryOptions(
                            AppTempCheckoutData(
                                address.id,
                                ds.selectedPaymentMethod,
                                ds.selectedDeliveryDay,
                                ds.selectedDeliveryInterval,
                                selectedShippingType = ds.selectedShippingType,
                                availableAddresses = ds.availableAddresses
                            )
                        )
                    }
                } else {
                    if (!address.store?.storeCode.isNullOrEmpty()) {
                        f.requireNavController().navigateSafely(ActionCheckoutToChangeAddress(address))
                    }
                }
                return kotlin.Unit
            }

            4 -> {
                // onStoreCreditChanged
                val isActive = arg as Boolean
                if (isActive) {
                    val vm = f.viewModel
                    // Both branches send the same pending event before the request. They differ
                    // only in the flag passed, the success listener and the error code: 9 to
                    // apply, 2 to remove.
                    vm.handleEvent(CheckoutEvent.OnChangingStoreCredit(0))
                    val task = vm.getSchedulerCall().schedule(vm.voucherUseCase.setStoreCredit(true))
                    // Success consumer first, then the error consumer
                    val observer = ConsumerSubscriber(
                        StoreCreditAppliedOnSuccessListener(vm),
                        FunctionConsumer(CheckoutErrorHandler(vm, 9))
                    )
                    task.subscribe(observer)
                    vm.compositeDisposable.add(observer)
                } else {
                    val vm = f.viewModel
                    vm.handleEvent(CheckoutEvent.OnChangingStoreCredit(0))
                    val task = vm.getSchedulerCall().schedule(vm.voucherUseCase.setStoreCredit(false))
                    // Success consumer first, then the error consumer
                    val observer = ConsumerSubscriber(
                        StoreCreditRemovedOnSuccessListener(vm),
                        FunctionConsumer(CheckoutErrorHandler(vm, 2))
                    )
                    task.subscribe(observer)
                    vm.compositeDisposable.add(observer)
                }
                return kotlin.Unit
            }

            5 -> {
                // onGreenBoxChanged
                val isActive = arg as Boolean
                val vm = f.viewModel
                // This follows the store credit pattern. The new value goes both to the request
                // and to the success listener, with error code 17.
                vm.handleEvent(CheckoutEvent.OnChangingGreenBox(0))
                val task = vm.getSchedulerCall().schedule(vm.walletUseCase.setGreenBox(isActive))
                // Success consumer first, then the error consumer
                val observer = ConsumerSubscriber(
                    GreenBoxChangedOnSuccessListener(vm, isActive),
                    FunctionConsumer(CheckoutErrorHandler(vm, 17))
                )
                task.subscribe(observer)
                vm.compositeDisposable.add(observer)
                return kotlin.Unit
            }

            8 -> {
                // onSubstitutionChanged
                val preference = arg as SubstitutionPreference
                f.viewModel.updateContactPreference(preference)
                return kotlin.Unit
            }

            10 -> {
                // onEditAddress
                val address = arg as UIDeliveryAddress
                logEvent(f.analyticsTracker, "checkout_edit_address")
                val model = address.toModel()
                f.requireNavController().navigateSafely(
                    ActionCheckoutToAddress(
                        address = model,
                        mode = AddressMode.UPDATE_FROM_CHECKOUT
                    )
                )
                return kotlin.Unit
            }

            11 -> {
                // onDeliveryTimeSelected
                val time = arg as DeliveryTime
                if (time == DeliveryTime.ASAP) {
                    val vm = f.viewModel
                    val state = vm.messageState.value
                    if (state is CheckoutState.CheckoutDataLoaded) {
                        // ASAP uses the first interval of the first available day. A null day list
                        // throws, as does an empty list or a day with no intervals. Before data
                        // has loaded, the selection is ignored.
                        val asapDeliveryDay = state.availableDeliveryDays!!.first()
                        val asapDelivery = asapDeliveryDay.intervals.first()
                        vm.handleEvent(
                            CheckoutEvent.OnDeliveryTimeSelected(
                                DeliveryTime.ASAP, asapDelivery, asapDeliveryDay
                            )
                        )
                    }
                } else {
                    // Any other delivery time opens the picker. The class simple name is used as
                    // the fragment tag.
                    val deliveryTimePickerFragment = DeliveryTimePickerFragment()
                    deliveryTimePickerFragment.show(
                        f.childFragmentManager,
                        DeliveryTimePickerFragment::class.java.simpleName
                    )
                }
                return kotlin.Unit
            }

        }
    }
}
