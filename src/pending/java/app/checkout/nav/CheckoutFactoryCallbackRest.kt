package app.checkout.nav

import painter.FunctionConsumer
import api.ApiCall
import app.data.providers.ResponseMappers
import app.graphql.RemoveCouponFromCartMutation
import bridge.asTask
import com.app.core.enums.MapMode
import com.app.features.address.AddressMode
import com.app.features.checkout.CheckoutEpoxyController
import com.app.features.checkout.CheckoutFragment
import com.app.features.checkout.PromoCodeAppliedListener
import com.app.features.checkout.PromoCodeChangingListener
import com.app.features.checkout.VoucherSheetFragment
import execution.toResponseStream
import fragments.requireNavController
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ConsumerSubscriber
import operators.TaskCallbackStep
import app.navigation.navigateSafely

/**
 * CheckoutFactoryCallback's branches that wait, unchanged, until the classes they use join the build.
 * Consolidated callback objects for the checkout screen.
 * Case indices: 0: create the epoxy controller, 1: onOpenMap, 2: onOpenVoucher, 3: onRemoveCoupon
 */
class CheckoutFactoryCallbackRest(private val fragment: CheckoutFragment, private val caseId: Int) :
    Function0<Any> {
    /**
     * Case 0 returns the epoxy controller. Every other case performs its action and returns Unit.
     */
    override fun invoke(): Any {
        val f = fragment
        when (caseId) {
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
                // The class simple name is used as the fragment tag.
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
                val cartId = repository.cartSession.cartId()
                val client = repository.graphqlClient.factory.create()
                // The coupon is removed from the cart held by the order repository's cart session.
                // The mode value is the same as in the installment plans query.
                val call = ApiCall(client, RemoveCouponFromCartMutation(cartId))
                call.mode = 2
                val response = asTask(toResponseStream(call)).map(ResponseMappers.removeCoupon)
                // PromoCodeChangingListener runs in the step before the subscriber. Success then
                // goes to PromoCodeAppliedListener and failures to error code 3.
                val task = TaskCallbackStep(
                    vm.getSchedulerCall().schedule(response),
                    PromoCodeChangingListener(vm),
                    0
                )
                // Success consumer first, then the error consumer
                val observer = ConsumerSubscriber(
                    PromoCodeAppliedListener(vm),
                    FunctionConsumer(CheckoutErrorHandler(vm, 3))
                )
                task.subscribe(observer)
                // Registering the observer ties its disposal to the view model's composite
                // disposable.
                vm.compositeDisposable.add(observer)
                return kotlin.Unit
            }
        }
    }
}
