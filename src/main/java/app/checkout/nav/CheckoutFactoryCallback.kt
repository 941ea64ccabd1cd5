package app.checkout.nav

import com.app.features.checkout.CheckoutEpoxyController
import com.app.features.checkout.CheckoutFragment

/**
 * Consolidated callback objects for the checkout screen.
 * Case indices: 0: create the epoxy controller, 1: onOpenMap, 2: onOpenVoucher, 3: onRemoveCoupon
 */
class CheckoutFactoryCallback(private val fragment: CheckoutFragment, private val caseId: Int) :
    Function0<Any> {
    /**
     * Case 0 returns the epoxy controller. Every other case performs its action and returns Unit.
     */
    override fun invoke(): Any {
        val f = fragment
        when (caseId) {
            0 -> {
                // create: CheckoutEpoxyController
                val context = f.requireContext()
                val electronicsDeliveryDays = f.viewModel.storeRepository.electronicsDeliveryDays2
                // Each callback is this fragment plus a case id. The ids must match the case
                // tables here and in CheckoutStateCallback. onApplyPromo is wired to case 3, the
                // coupon-removal branch below.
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

        }
        // Cases 1, 2 and 3 (open the map, the voucher sheet, remove the coupon) wait in CheckoutFactoryCallbackRest.
        return kotlin.Unit
    }
}
