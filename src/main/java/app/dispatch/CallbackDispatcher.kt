/*
 * Routes one untyped argument to one of four handlers chosen by kind, casting both the argument
 * and target to the types that handler needs. Kind 0 turns a quantity validation result into
 * analytics, cart and stock callbacks on a product model. Kind 22 pushes screen state into the
 * about screen's controller, kind 1 puts a view model into an error state, and kind 9 syncs the
 * settings notification switch. A mismatched argument or target throws ClassCastException, and any
 * other kind throws IllegalArgumentException.
 */
package app.dispatch

import com.app.feat_about.about_app.AboutAppEpoxyController
import com.app.feat_about.about_app.AboutAppFragment
import com.app.feat_about.about_app.AboutAppState
import app.result2.BaseState
import app.dispatch2.LetterBrandsViewModel
import app.error.ErrorInfo
import app.ui.brandoffers.ErrorState
import com.app.core.epoxy.ProductItemEpoxyModel
import com.app.core.models.QuantityValidationResult
import com.app.features.settings.SettingsFragment
import com.app.features.settings.SettingsScreenState
import com.app.features.settings.notificationsSwitch

// Several single-argument callbacks grouped into one class; kind selects the body.
class CallbackDispatcher(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Every handled kind returns Unit, so the result carries no data.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val result = p1 as QuantityValidationResult
                val model = target as ProductItemEpoxyModel

                when (result) {
                    is QuantityValidationResult.ValidQuantity -> {
                        // Logs only the change in quantity: with cartQuantity 2 and newQuantity 5
                        // it logs 3, and a decrease logs a negative number.
                        model.analyticsService.logAddToCart(
                            model.product,
                            result.newQuantity - model.product.cartQuantity
                        )

                        model.callback.onQuantityChanged(model.product, result.newQuantity)
                    }
                    QuantityValidationResult.OutOfStock -> {
                        model.stockCallBacks.onStockOut()
                    }
                    is QuantityValidationResult.OverStockQuantity -> {
                        // Clamps to what is in stock: asking for 10 with 4 left reports 4 to both
                        // callbacks, and no analytics are logged here.
                        model.stockCallBacks.onStockQuantityChanged(result.leftInStock)
                        model.callback.onQuantityChanged(model.product, result.leftInStock)
                    }
                    QuantityValidationResult.SameQuantity -> {
                        // Do nothing.
                    }
                }
                Unit
            }
            22 -> {
                val state = p1 as BaseState
                ((target as AboutAppFragment).epoxyController as AboutAppEpoxyController).state = state as AboutAppState
                Unit
            }
            1 -> {
                val error = p1 as ErrorInfo
                val viewModel = target as LetterBrandsViewModel
                // The lambda replaces the view model's state with an ErrorState that wraps this
                // error.
                viewModel.setState { ErrorState(error) }
                Unit
            }
            9 -> {
                val state = p1 as SettingsScreenState
                val fragment = target as SettingsFragment
                // Other state variants leave the switch unchanged; binding must be non-null here
                // or the !! throws NullPointerException.
                if (state is SettingsScreenState.SubscribedToNotifications) {
                    fragment.binding!!.notificationsSwitch.isChecked = true
                } else if (state is SettingsScreenState.UnsubscribedToNotifications) {
                    fragment.binding!!.notificationsSwitch.isChecked = false
                }
                Unit
            }
            else -> throw IllegalArgumentException()
        }
    }
}
