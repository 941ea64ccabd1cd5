/*
 * Builds the checkout screen's epoxy controller and runs three of its actions: opening the map,
 * opening the voucher sheet and removing the cart's coupon. Each instance is a no-argument
 * function, and `caseId` chooses which of these it performs. Case 0 returns the new
 * `CheckoutEpoxyController`, wired with `CheckoutStateCallback` instances, this class's cases 1 to
 * 3 and a `CheckoutBundleHandler`. Every other case returns `Unit`, and any `caseId` other than 0,
 * 1 or 2 removes the coupon.
 */
package app.checkout.nav

import app.graphql.RemoveCouponFromCartMutation
import app.instrument.RequestBuilder
import app.navigation.navigateSafely
import app.network.errors.ApolloErrorReporter as FunctionConsumer
import app.ui.compose5.ComposeHelpers
import app.util.mapToSummary
import com.app.core.enums.MapMode
import com.app.features.address.AddressMode
import com.app.features.checkout.CheckoutEpoxyController
import com.app.features.checkout.CheckoutFragment
import com.app.features.checkout.PromoCodeAppliedListener
import com.app.features.checkout.PromoCodeChangingListener
import com.app.features.checkout.VoucherSheetFragment
import fragments.requireNavController
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

/**
 * Consolidated callback objects for the checkout screen.
 * Case indices: 0: create the epoxy controller, 1: onOpenMap, 2: onOpenVoucher, 3: onRemoveCoupon
 */
class CheckoutFactoryCallback(private val fragment: CheckoutFragment, private val caseId: Int) :
    Function0<Any> {
    /**
     * The return type is `Any` so that case 0 can hand back the controller. The `as () -> Unit`
     * casts below succeed at runtime because generic parameters are erased, and callers just
     * ignore the `Unit` these cases return.
     */
    override fun invoke(): Any {
        val f = fragment
        when (caseId) {
            0 -> {
                // create: CheckoutEpoxyController
                val context = f.requireContext()
                val electronicsDeliveryDays = f.viewModel.storeRepository.electronicsDeliveryDays2
                // The arguments are positional, so each slot is bound only by its place and its
                // case number. For example, the first slot gets `CheckoutStateCallback` case 3
                // (address selection) and the tenth gets case 13 (the payment section expanding).
                return CheckoutEpoxyController(
                    CheckoutStateCallback(f, 3),
                    CheckoutStateCallback(f, 10),
                    CheckoutFactoryCallback(f, 1) as () -> Unit,
                    CheckoutStateCallback(f, 2),
                    CheckoutStateCallback(f, 11),
                    CheckoutFactoryCallback(f, 2) as () -> Unit,
                    CheckoutFactoryCallback(f, 3) as () -> Unit,
                    CheckoutStateCallback(f, 12),
                    CheckoutBundleHandler(f, 0),
                    CheckoutStateCallback(f, 13),
                    CheckoutStateCallback(f, 14),
                    CheckoutStateCallback(f, 4),
                    CheckoutStateCallback(f, 5),
                    CheckoutStateCallback(f, 6),
                    CheckoutStateCallback(f, 7),
                    CheckoutStateCallback(f, 8),
                    f.retryAction,
                    context,
                    electronicsDeliveryDays,
                    CheckoutStateCallback(f, 9)
                )
            }


            // Both `!!` throw if there is no default location or it has no store code, so the map
            // only opens once a store is known.
            1 -> {
                // onOpenMap
                val store = f.viewModel.defaultLocation!!.availableStore?.storeCode!!
                f.requireNavController().navigateSafely(
                    ActionCheckoutToMap(MapMode.FROM_CHECKOUT, AddressMode.FROMCHECKOUT, store)
                )
                return kotlin.Unit
            }

            2 -> {
                // onOpenVoucher
                val cashDeskFragment = VoucherSheetFragment()
                cashDeskFragment.show(
                    f.childFragmentManager,
                    VoucherSheetFragment::class.java.simpleName
                )
                return kotlin.Unit
            }

            else -> {
                // onRemoveCoupon (caseId == 3)
                val vm = f.viewModel
                val repository = vm.orderRepository
                // The mutation targets the cart whose id the token store holds at the time of the
                // call.
                val cartId = repository.tokenStore.cartId
                val client = repository.api.client
                val call = RequestBuilder(client, RemoveCouponFromCartMutation(cartId))
                call.mode = 2
                // If any field along the `!!` chain is null, the `map` throws, and the Single
                // emits that as an error to the error consumer rather than a success.
                val response = ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(call))
                    .map { it.data!!.removeCouponFromCart!!.cart!!.cartPriceFragment.mapToSummary() }
                // `doOnSubscribe` runs `PromoCodeChangingListener` when subscription starts,
                // before the request goes out.
                val task = vm.getSchedulerCall().schedule(response).doOnSubscribe(PromoCodeChangingListener(vm))
                // Success consumer first, then the error consumer
                val observer = ConsumerSingleObserver(
                    PromoCodeAppliedListener(vm),
                    FunctionConsumer(CheckoutErrorHandler(vm, 3))
                )
                task.subscribe(observer)
                // Adding the observer to the view model's `compositeDisposable` lets it be
                // disposed together with the view model's other subscriptions.
                vm.compositeDisposable.add(observer)
                return kotlin.Unit
            }
        }
    }
}
