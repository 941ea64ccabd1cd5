/*
 * Shows one product's details screen in Compose and connects it to a ProductDetailPresenter in a
 * model-view-intent loop. The base class passes each new ProductDetailsState to renderContent and
 * each ProductDetailsEffect to handleEffect. User input and lifecycle events go back to the
 * presenter through sendEvent. Effects become one-off actions: snack-bar messages, back
 * navigation, a share chooser, or navigation to another product.
 */
package com.app.features.productdetails

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import contract.GoBack
import contract.NavigateToProduct
import contract.ProductDetailsEffect
import contract.ProductDetailsEvent
import contract.ProductDetailsState
import contract.ScreenResumed
import contract.ShareUrl
import contract.ShowErrorMessage
import app.product.merge.ProductDetailPresenter
import errorview.RefreshErrorContent
import feedback.showGenericMessage
import fragments.findNavController
import helpers.ShareHelper
import app.actions.MviFragmentWithFeedback
import app.navigation.navigateSafely as navigateTo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductDetailsFragment : MviFragmentWithFeedback<ProductDetailsState, ProductDetailsEvent, ProductDetailsEffect>() {

    private val viewModelLazy: ShareHelper by inject()
    /**
     * Built on the first read of value, which happens during composition, so the activity must be
     * attached by then; the same instance is reused afterwards.
     */
    private val lazyMenuAction = lazy { ProductDetailsActions(requireActivity()) }
    /**
     * The fragment's arguments are passed to the presenter as parameters, so requireArguments
     * throws if the fragment was created without any.
     */
    internal val viewModel: ProductDetailPresenter by viewModel { parametersOf(requireArguments()) }
    override fun getViewModel() = viewModel
    private val onNavigateBack: () -> Unit = { requireActivity().onBackPressedDispatcher.onBackPressed() }

    @Composable
    override fun renderContent(state: ProductDetailsState) {
        ProductDetailsScreen(state)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from the share chooser or another screen; the
        // error view also sends it as its retry event.
        viewModel.sendEvent(ScreenResumed)
    }

    override fun handleEffect(effect: ProductDetailsEffect) {
        when (effect) {
            is ShowErrorMessage -> when (effect.reason) {
                ShowErrorMessage.Reason.AddingToCartFailed ->
                    showGenericMessage(getString(R.string.product_details_snack_bar_adding_to_cart_failure_message))
                ShowErrorMessage.Reason.WishlistCreationFailed ->
                    showGenericMessage(getString(R.string.product_details_snack_bar_creating_whishlist_failure_message))
                ShowErrorMessage.Reason.AddingToWishlistFailed ->
                    showGenericMessage(getString(R.string.product_details_snack_bar_adding_to_whishlist_failure_message))
                // This failure produces no message.
                ShowErrorMessage.Reason.RemovingFromWishlistFailed -> Unit
            }
            GoBack -> onNavigateBack()

            is ShareUrl -> {
                viewModelLazy.shareProduct(effect.url)
                        .let { intent -> startActivity(Intent.createChooser(intent, getString(R.string.share_via))) }
            }
            is NavigateToProduct -> {
                // If no nav controller is found for the main host, the safe call skips navigation
                // and the effect has no visible result.
                viewModelLazy.getProductActionFor(effect.urlKey)
                        .let { action -> findNavController(R.id.mainNavHost)?.navigateTo(action) }
            }
        }
    }

    @Composable
    fun ProductDetailsScreen(state: ProductDetailsState) {
        // An error takes precedence over loading: when both are set, only the error view with its
        // retry is shown.
        if (state.error != null)
            RefreshErrorContent(state.error, { viewModel.sendEvent(ScreenResumed) })
        else {
            // The two AnimatedVisibility blocks have opposite conditions, so flipping isLoading
            // fades the spinner out while the pager fades in, and the reverse.
            AnimatedVisibility(visible = state.isLoading, enter = fadeIn(), exit = fadeOut()) {
                CircularProgressIndicator()
            }
            AnimatedVisibility(visible = !state.isLoading, enter = fadeIn(), exit = fadeOut()) {
                ProductDetailsVerticalPager(
                        state = state,
                        actions = lazyMenuAction.value,
                        onEvent = viewModel::sendEvent
                )
            }
        }
    }
}
