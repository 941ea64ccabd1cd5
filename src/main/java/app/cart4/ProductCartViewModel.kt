/*
 * Adds cart handling to the base view model: addProductToCart optionally validates a product and
 * reports a failure as error feedback, and otherwise logs an analytics event and hands the product
 * to the cart updater. RxJava subscriptions gathered through compositeDisposable are cleared when
 * the view model is cleared, before the base clean-up.
 */
package app.cart4

import app.cart.sync.CartUpdater as AddToCartUseCase
import app.cart.sync.ElectronicsValidator
import app.cart.sync.FavoriteToggler
import app.cart.sync.InvalidState
import app.di.UserSession as SessionState
import app.cart.sync.ValidState
import app.common.OrderController as GiftCardEvent
import app.util.logEventViaHelper
import com.app.core.models.SimpleFeedback
import com.app.ui.models.product.AppProduct
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.component.inject
import config.AppConfiguration2

abstract class ProductCartViewModel(
    private val addToCartUseCase: AddToCartUseCase,
    private val router: FavoriteToggler,
    sessionState: SessionState,
    schedulers: AppConfiguration2
) : BaseViewModel(schedulers) {

    // Decides whether products are validated before they are added
    private val featureFlags: GiftCardEvent by inject()

    private val validator: ElectronicsValidator by inject()

    private val disposables = CompositeDisposable()

    /** Subscriptions held until the view model is cleared. */
    fun compositeDisposable(): CompositeDisposable = disposables

    override fun onCleared() {
        // clear disposes the current subscriptions but leaves the container usable for new ones.
        disposables.clear()
        super.onCleared()
    }

    fun analytics() = getAnalytics()

    fun currentState(): ViewState = getState()

    /**
     * Wraps the value in a lambda so the reducer overload is called; the previous state is
     * ignored.
     */
    fun setState(state: ViewState) = setState { state }

    fun setEffect(effect: ViewEffect) = sendEffect(effect)

    fun launch(effect: ViewEffect) = sendEffect(effect)

    fun addProductToCart(product: AppProduct, quantity: Float) {
        // Validation runs only when the value is exactly true; false or null skips straight to
        // logging and adding.
        if (featureFlags.loadingFlow.value == true) {
            val validationResult = validator.validateElectronics(product)
            when (validationResult) {
                ValidState -> {
                    // Product passed validation
                }
                is InvalidState -> {
                    // Show error if validation fails
                    showFeedback(SimpleFeedback.Error(validationResult.error))
                    return   // skips logging and adding to the cart
                }
            }
        }
        getAnalytics().logEventViaHelper("fb_mobile_add_to_cart")
        // Reached for valid products or when validation is off; quantity is passed on unchanged.
        addToCartUseCase.addProduct(product, quantity)
    }
}
