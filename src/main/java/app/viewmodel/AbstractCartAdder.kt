package app.viewmodel

import app.analytics.AnalyticsTracker
import app.cart.sync.CartUpdater as CartRepository
import app.cart.sync.ElectronicsValidator
import app.cart.sync.FavoriteToggler
import app.cart.sync.InvalidState
import app.cart.sync.ValidState
import app.common.OrderController
import app.util.AppUtils
import com.app.ui.models.product.AppProduct
import config.AppConfiguration2

/**
 * Abstract base ViewModel for operations involving adding products to the cart.
 * It initializes required dependencies lazily and provides shared logic like
 * product validation and analytics logging before addition.
 *
 * @property cartRepository The repository the products are added to.
 * @property cartStore Used to create [featureFlags].
 * @property checkoutRepository The checkout repository.
 * @property configuration The configuration provider (injected for base class).
 * @property analytics The analytics tracker for event logging.
 */
abstract class AbstractCartAdder(

    val cartRepository: CartRepository,

    val cartStore: FavoriteToggler,

    val checkoutRepository: Any,

    configuration: AppConfiguration2,

    val analytics: AnalyticsTracker
) : AppBaseViewModel(configuration) {
    /** Tells whether products are validated before they are added to the cart. */
    val featureFlags: OrderController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Created on first access; the SYNCHRONIZED mode guarantees one OrderController even when
        // several threads read the property at once.
        OrderController(cartStore)
    }
    /** Defines the business rules for validating a product before it can be added to the cart. */
    val addProductUseCase: ElectronicsValidator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ElectronicsValidator(org.koin.core.context.GlobalContext.get().get(), featureFlags)
    }

    /**
     * Adds a product to the shopping cart, performing validation first when it is enabled.
     * Logs an analytics event before the product is added.
     *
     * @param product The product to add.
     * @param quantity The quantity to add.
     */
    fun addToCart(product: AppProduct, quantity: Float) {
        // The flag is read on every call, so switching it affects the next add without recreating
        // the ViewModel.
        if (featureFlags.state.enabled.value) {
            val validationResult = addProductUseCase.validateElectronics(product)
            when (validationResult) {
                is InvalidState -> {
                    // An invalid product stops here: no analytics event is logged and the cart
                    // repository is never called.
                    errorEvent.setValue(validationResult.error)
                    return
                }

                ValidState -> {} // Continue
            }
        }
        // The event is logged before the repository call, so it is recorded even if adding then
        // throws.
        AppUtils.logEventViaHelper(analytics, EVENT_NAME)
        cartRepository.update(product, quantity)
    }
    private companion object {
        const val EVENT_NAME = "fb_mobile_add_to_cart"
    }
}
