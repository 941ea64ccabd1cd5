/*
 * Shows the review-and-pay screen in Compose and turns the view model's effects into navigation or
 * a saved-card payment through the payment SDK. Results from the card screens come back as
 * fragment results registered in onCreate. Every start sends ScreenStarted to the view model.
 * Paying with a saved card registers an SDK callback with the view model, and activity results are
 * forwarded to the callback manager used in that registration. All navigation passes through the
 * injected dependencies.
 */
package com.app.features.giftcards.reviewandpay

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.actions.MviFragment
import app.giftcards.reviewandpay.*
import app.cart4.ViewEffect
import app.cart4.ViewState
import app.theme2.ThemeHolder
import app.theme2.colors
import app.theme2.generalLight
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.inject as serviceLazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.lannotix.fortpaymentsdk.FortSdk
import com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager

internal class ReviewAndPayFragment : MviFragment<ViewState, ReviewAndPayEvent, ViewEffect>() {
    /**
     * This property shares its name with the factory function below but holds the resolved view
     * model. The navigation arguments are read on first access.
     */
    private val viewModelLazy by viewModelLazy<PaymentViewModel>()
    override fun getViewModel(): PaymentViewModel = viewModelLazy

    /** The view model from Koin, given the screen's arguments. */
    private inline fun <reified T : ViewModel> viewModelLazy(): Lazy<T> =
        viewModel { ReviewAndPayFragmentArgs.fromBundle(requireArguments()).let { parametersOf(PaymentArgs(it.amount, it.recipient)) } }

    /**
     * A plain Kotlin lazy, created on the first .value read in either onActivityResult or the
     * saved-card payment. The same instance is then used in both places.
     */
    private val callbackManager = lazy { FortCallBackManager.Factory.create() }
    private val navigationDependencies by serviceLazy<ReviewAndPayDependencies>()


    @Composable
    override fun renderContent(state: ViewState) {
        // The cast expects the view model to emit only StateScope; any other state throws
        // ClassCastException.
        ReviewAndPayContent(state as StateScope)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded after super, whatever its request code, so the manager decides
        // which results concern it.
        callbackManager.value.onActivityResult(requestCode, resultCode, data)
    }

    override fun handleEffect(effect: ViewEffect) {
        when (val effect = effect as NavigationEvent) {
            is PayWithSavedCard -> {
                // The callback manager passed here is the one onActivityResult forwards to, and
                // the view model is passed along with it.
                FortSdk.getInstance().registerCallback(
                    requireActivity(),
                    effect.fortRequest,
                    "https://checkout.lannotix.com",
                    1000,
                    callbackManager.value,
                    true,
                    getViewModel(),
                )
            }


            is NavigateToThankYouScreen -> {
                navigate(
                    directions = ReviewAndPayFragmentDirections.actionReviewAndPayToThankYouFragment(
                        amount = effect.amount,
                        recipient = effect.recipient,
                    )
                )
            }

            is NavigateToAddNewCardScreen -> {
                navigate(
                    directions = ReviewAndPayFragmentDirections.actionReviewAndPayToAddNewCardFragment(
                        effect.amount,
                        effect.recipient,
                        effect.userPhoneNumber,
                        effect.userEmail,
                    )
                )
            }

            is NavigateToSelectSavedCard -> {
                navigate(
                    directions = ReviewAndPayFragmentDirections.actionReviewAndPayToSelectSavedCardFragment(
                        savedCards = effect.savedCards.toTypedArray()
                    )
                )
            }
        }
    }

    private fun navController() = findNavController()

    /**
     * Sends every navigation effect through the injected dependencies with the current nav
     * controller.
     */
    private fun navigate(directions: NavDirections) {
        navigationDependencies.navigate(
            navController = navController(),
            navDirections = directions,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so results set by the card screens are delivered once this
        // fragment is started again. The saved-card sheet hands the picked card back under
        // "saved-card"; "on-pay-with-new-card" carries only the signal.
        setFragmentResultListener("on-card-selected", SavedCardResultListener(this, 0))
        // Both keys use the same listener class and differ only in the second argument.
        setFragmentResultListener("on-pay-with-new-card", SavedCardResultListener(this, 1))
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including returns from the card screens, not just the first time.
        getViewModel().setEvent(ReviewAndPayEvent.ScreenStarted)
    }

    @Composable
    fun ReviewAndPayContent(state: StateScope) {
        // UI events go straight to the view model's setEvent. The background colour is read from
        // the theme composition local that is current when this runs.
        ActionStateContent(
            stateScope = state,
            onEvent = getViewModel()::setEvent,
            modifier = Modifier.fillMaxSize().background(ThemeHolder.colorsLocal.current.colors.generalLight)
        )
    }
}
