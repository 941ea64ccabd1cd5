/*
 * Handles the checkout controller's events for a `CheckoutFragment`, with `caseId` choosing the
 * handler for the single argument each one receives. Each case casts `arg` to the type it expects,
 * so an argument of another type throws `ClassCastException`. Case 0 turns a `CheckoutState` into
 * the checkout button's visibility and loading look, the selected points, navigation once the
 * order exists and the controller's state. The other cases either forward the argument to the view
 * model, navigate, open a sheet, or start RxJava Singles whose observers go into the view model's
 * `compositeDisposable`. A `caseId` without its own branch falls through to the final e-wallet
 * phone branch.
 */
package app.checkout.nav

import android.view.View
import app.analytics.logEvent
import app.mapping2.SubstitutionPreference
import app.network.errors.ApolloErrorReporter as FunctionConsumer
import com.app.core.enums.DeliveryTime
import com.app.core.enums.OrderConfirmationMode
import com.app.features.address.AddressMode
import com.app.features.checkout.DeliveryTimePickerFragment
import com.app.features.checkout.GreenBoxChangedOnSuccessListener
import com.app.features.checkout.StoreCreditAppliedOnSuccessListener
import com.app.features.checkout.StoreCreditRemovedOnSuccessListener
import com.app.features.checkout.models.AppTempCheckoutData
import com.app.features.checkout.models.UIDeliveryAddress
import com.app.features.checkout.models.toModel
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import com.app.core.models.AppAvailablePaymentMethod
import com.app.core.models.AppPoints
import com.app.features.checkout.CheckoutEvent
import com.app.features.checkout.CheckoutFragment
import com.app.features.checkout.CheckoutState
import com.app.features.checkout.models.AppInstallmentDetails
import com.app.features.checkout.models.AppInstallmentPlanDetails
import fragments.requireNavController
import app.navigation.navigateSafely

/**
 * Consolidated callback for checkout controller.
 * case 0: onStateChanged, 1: onSideEffect, 2: onPaymentMethodSelected,
 * 3: onAddressSelected, 4: onStoreCreditChanged, 5: onGreenBoxChanged,
 * 6: onInstallmentIssuerSelected, 7: onInstallmentPlanSelected,
 * 8: onSubstitutionChanged, 9: onCouponApplied, 10: onEditAddress,
 * 11: onDeliveryTimeSelected, 12: onDeliveryExpandedChanged,
 * 13: onPaymentExpandedChanged, 14: onEWalletPhoneNumberChanged
 * Case 1 and the installment form of 2 wait in CheckoutStateCallbackRest until the classes they use join the build.
 */
class CheckoutStateCallback(private val fragment: CheckoutFragment, private val caseId: Int) :
    Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val f = fragment
        when (caseId) {
            0 -> {
                // onStateChanged
                val state = arg as CheckoutState
                // With the data loaded the button is always visible, and it shows loading while
                // any one of the eight in-progress flags below is true. For example, if only
                // `isApplyingGreenBox` is true, the button shows loading.
                if (state is CheckoutState.CheckoutDataLoaded) {
                    f.binding.checkoutButton.visibility = View.VISIBLE
                    if (state.isSelectingAddress ||
                        state.isSelectingDeliveryTime ||
                        state.isApplyingPromoCode ||
                        state.isSelectingPaymentMethod ||
                        state.isApplyingLoyaltyPoints ||
                        state.isApplyingStoreCredit ||
                        state.isRefreshingPaymentMethod ||
                        state.isApplyingGreenBox
                    )
                        f.binding.checkoutButton.showLoading() else
                        f.binding.checkoutButton.showIdle()
                } else if (state is CheckoutState.Submitting) {
                    f.binding.checkoutButton.visibility = View.VISIBLE
                    f.binding.checkoutButton.showLoading()
                } else if (state is CheckoutState.LoadingCheckoutData) {
                    f.binding.checkoutButton.visibility = View.GONE
                } else if (state is CheckoutState.OrderCreated) {
                    // `isSubmitting` is set before navigating away. `first()` throws if
                    // `orderNumbers` is empty, and each `getOrNull` yields null when there are
                    // fewer numbers. With two order numbers, for instance, the third argument is
                    // null.
                    f.viewModel.isSubmitting = true
                    f.binding.checkoutButton.visibility = View.GONE
                    f.requireNavController().navigateSafely(
                        ActionCheckoutToOrderConfirmation(
                            OrderConfirmationMode.DEFAULT,
                            state.orderNumbers.first(),
                            state.orderNumbers.getOrNull(1),
                            state.orderNumbers.getOrNull(2),
                            state.isOrderConfirmed,
                            state.isOrderPlaced
                        )
                    )
                }
                // The points row shows the points the cart has redeemed.
                if (state is CheckoutState.CheckoutDataLoaded) f.epoxyController.selectedPoint =
                    state.cartPriceDetails.takeIf { it.loyaltyPoints > 0 }?.let { AppPoints(it.loyaltyPoints, it.loyaltyDiscount) }
                // Every state reaches the controller, including those that no branch above
                // matched.
                f.epoxyController.state = state
                return kotlin.Unit
            }

            2 -> {
                // onPaymentMethodSelected: the view model sets the method on the cart (the R8 form, with the
                // installment plans, waits in CheckoutStateCallbackRest)
                f.viewModel.selectPaymentMethod(arg as AppAvailablePaymentMethod)
                return kotlin.Unit
            }

            3 -> {
                // onAddressSelected
                val address = arg as UIDeliveryAddress
                // A reload happens only for an address inside the delivery zone with a non-empty
                // store code.
                if (address.isInDeliveryZone && address.store?.storeCode?.isNotEmpty() == true) {
                    val vm = f.viewModel
                    val ds = vm.messageState.value
                    // Nothing happens unless the data is loaded and the address differs from the
                    // one already selected, so picking the current address again does nothing.
                    if (ds is CheckoutState.CheckoutDataLoaded && address.id != ds.selectedDeliveryAddress.id) {
                        vm.view.logAddShippingInfo(
                            "Store Code: " + address.store?.storeCode + "City Name:" + address.city?.name + " Region Name:" + address.region?.name + " "
                        )
                        // The request reuses the current payment method, delivery day, interval,
                        // shipping type and address list, and changes only the address id.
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
                    // An address that is outside the zone, or whose store code is empty or
                    // missing, lands here, and navigation happens only when the store code is
                    // non-empty. An address with no store code therefore leads nowhere.
                    if (!address.store?.storeCode.isNullOrEmpty()) {
                        f.requireNavController().navigateSafely(ActionCheckoutToChangeAddress(address))
                    }
                }
                return kotlin.Unit
            }

            4 -> {
                // onStoreCreditChanged
                val isActive = arg as Boolean
                // Both branches send `OnChangingStoreCredit` first and then call `fetchOrders`
                // with the toggle's value. They differ only in the success listener (applied
                // versus removed) and in the case number passed to `CheckoutErrorHandler`.
                if (isActive) {
                    val vm = f.viewModel
                    vm.handleEvent(CheckoutEvent.OnChangingStoreCredit())
                    val task = vm.getSchedulerCall().schedule(vm.freeOrderUseCase.fetchOrders(true))
                    // Success consumer first, then the error consumer
                    val observer = ConsumerSingleObserver(
                        StoreCreditAppliedOnSuccessListener(vm),
                        FunctionConsumer(CheckoutErrorHandler(vm, 9))
                    )
                    task.subscribe(observer)
                    vm.compositeDisposable.add(observer)
                } else {
                    val vm = f.viewModel
                    vm.handleEvent(CheckoutEvent.OnChangingStoreCredit())
                    val task = vm.getSchedulerCall().schedule(vm.freeOrderUseCase.fetchOrders(false))
                    // Success consumer first, then the error consumer
                    val observer = ConsumerSingleObserver(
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
                vm.handleEvent(CheckoutEvent.OnChangingGreenBox())
                // The same flag goes to the request and to the success listener, so the listener
                // knows which way the box was toggled.
                val task = vm.getSchedulerCall().schedule(vm.pickupUseCase.fetchFavorites(isActive))
                // Success consumer first, then the error consumer
                val observer = ConsumerSingleObserver(
                    GreenBoxChangedOnSuccessListener(vm, isActive),
                    FunctionConsumer(CheckoutErrorHandler(vm, 17))
                )
                task.subscribe(observer)
                vm.compositeDisposable.add(observer)
                return kotlin.Unit
            }

            6 -> {
                // onInstallmentIssuerSelected
                val details = arg as AppInstallmentDetails
                val vm = f.viewModel
                vm.handleEvent(CheckoutEvent.OnInstallmentIssuerSelected(details))
                return kotlin.Unit
            }

            7 -> {
                // onInstallmentPlanSelected
                val details = arg as AppInstallmentPlanDetails
                val vm = f.viewModel
                vm.handleEvent(CheckoutEvent.OnInstallmentPlanSelected(details))
                return kotlin.Unit
            }

            8 -> {
                // onSubstitutionChanged
                val preference = arg as SubstitutionPreference
                f.viewModel.updateContactPreference(preference)
                return kotlin.Unit
            }

            9 -> {
                // onCouponApplied
                val coupon = arg as String
                f.viewModel.applyCoupon(coupon)
                return kotlin.Unit
            }

            10 -> {
                // onEditAddress
                val address = arg as UIDeliveryAddress
                // The analytics event is logged before the address is converted and the address
                // screen opens in update mode.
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
                // Only ASAP is resolved right here. Any other delivery time opens the picker
                // sheet, which makes the choice.
                if (time == DeliveryTime.ASAP) {
                    val vm = f.viewModel
                    val state = vm.messageState.value
                    if (state is CheckoutState.CheckoutDataLoaded) {
                        // ASAP means the first available day and that day's first interval. `!!`
                        // throws if the list is null, and `first()` throws if the list or the
                        // day's intervals are empty. If the data isn't loaded, the event is not
                        // sent.
                        val asapDeliveryDay = state.availableDeliveryDays!!.first()
                        val asapDelivery = asapDeliveryDay.intervals.first()
                        vm.handleEvent(
                            CheckoutEvent.OnDeliveryTimeSelected(
                                DeliveryTime.ASAP, asapDelivery, asapDeliveryDay
                            )
                        )
                    }
                } else {
                    val deliveryTimePickerFragment = DeliveryTimePickerFragment()
                    deliveryTimePickerFragment.show(
                        f.childFragmentManager,
                        DeliveryTimePickerFragment::class.java.simpleName
                    )
                }
                return kotlin.Unit
            }

            12 -> {
                // onDeliveryExpandedChanged
                val expanded = arg as Boolean
                // The expanded flag is passed on as an event, and the view model handles it.
                f.viewModel.handleEvent(CheckoutEvent.OnToggleDeliveryExpanded(expanded))
                return kotlin.Unit
            }

            13 -> {
                // onPaymentExpandedChanged
                val expanded = arg as Boolean
                f.viewModel.handleEvent(CheckoutEvent.OnTogglePaymentExpanded(expanded))
                return kotlin.Unit
            }

            else -> {
                // onEWalletPhoneNumberChanged (caseId == 14)
                val phone = arg as String
                f.viewModel.handleEvent(CheckoutEvent.OnEWalletPhoneNumberChanged(phone))
                return kotlin.Unit
            }
        }
    }
}
