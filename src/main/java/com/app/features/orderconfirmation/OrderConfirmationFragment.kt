/*
 * Shows the order confirmation screen in Compose, builds its view model from the navigation
 * arguments, and turns one-off effects into snackbars or navigation. User actions go to
 * viewModel::setEvent. State comes back through renderContent into renderState, and effects come
 * back through handleEffect, both hooks overridden from MviFragment. The parsed arguments are read
 * lazily and shared by the view model factory and renderState, so both see the same mode.
 */
package com.app.features.orderconfirmation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.core.enums.CategoryPageMode
import com.app.features.orders.R
import common.OrderConfirmationScreen
import common.OrderModeSheetContent
import confirmation.OrderConfirmationFragmentArgs
import confirmation.OrderConfirmationFragmentDirections
import app.orderconfirmation.OrderConfirmationViewModel
import app.di.OrderConfirmationUiModel
import app.actions.MviFragment
import app.navigation.navigateSafely as navigateSafe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import orderstate.DismissChooseOrderMode
import app.orders.ErrorMessage
import orderstate.NavigateToCart
import orderstate.NavigateToCategories
import orderstate.NavigateToHome
import orderstate.OrderConfirmationEffect
import orderstate.OrderConfirmationEvent
import app.orders.OrderConfirmationUiState
import orderstate.PopBackStack
import orderstate.ShowGenericError
import com.app.features.orderconfirmation.compose.model.OrderConfirmationState.Success
import app.ui.membership.showErrorSnackbar

class OrderConfirmationFragment :
    MviFragment<OrderConfirmationUiState, OrderConfirmationEvent, OrderConfirmationEffect>() {

    /**
     * Koin resolves this dependency only when .value is first read; each navigating branch below
     * reads it before it navigates.
     */
    private val dependencyLazy: Lazy<OrderConfirmationUiModel> = inject()

    /**
     * The navArgs lookup runs on first read, by the view model factory or renderState, not when
     * the fragment is constructed.
     */
    private val args = lazy { navArgs<OrderConfirmationFragmentArgs>().value }

    /**
     * listOfNotNull drops absent order numbers. For example, if only the first and third are set,
     * the view model gets a list of two numbers plus the mode.
     */
    internal val viewModel: OrderConfirmationViewModel by viewModel { parametersOf(listOfNotNull(args.value.orderOneNumber, args.value.orderTwoNumber, args.value.orderThreeNumber), args.value.mode) }
    /**
     * Hands the same Koin-scoped view model instance to the MviFragment base.
     */
    override fun getViewModel() = viewModel

    @Composable
    override fun renderContent(viewState: OrderConfirmationUiState) {
        // Only delegates, so renderState holds all of the Compose layout.
        renderState(viewState)
    }

    override fun handleEffect(effect: OrderConfirmationEffect) {
        // A statement when, so an effect type with no branch here is ignored without a compile
        // error.
        when (effect) {
            is ErrorMessage -> showErrorSnackbar(message = effect.message)
            NavigateToCategories -> {
                // Make sure the dependency is initialized
                dependencyLazy.value
                // Categories always open in PARENT_CATEGORY mode, through the Safe Args direction
                // and the aliased navigateSafely helper, whereas Home and Cart use plain navigate
                // with destination ids.
                val mode = CategoryPageMode.PARENT_CATEGORY
                findNavController().navigateSafe(
                    OrderConfirmationFragmentDirections.orderConfirmationToCategoriesAction(
                        mode
                    )
                )
            }
            NavigateToHome -> {
                // Make sure the dependency is initialized
                dependencyLazy.value
                findNavController().navigate(R.id.homeFragment)
            }
            ShowGenericError -> showErrorSnackbar(message = getString(R.string.error_happened))
            PopBackStack -> {
                // Make sure the dependency is initialized
                dependencyLazy.value
                // Returns to the previous destination instead of opening a new one.
                findNavController().popBackStack()
            }
            NavigateToCart -> {
                // Make sure the dependency is initialized
                dependencyLazy.value
                findNavController().navigate(R.id.cartFragment)
            }
        }
    }

    /**
     * Always draws the full-screen confirmation content, then adds a bottom sheet on top only when
     * the state is Success and chooseOrderMode is non-null. Dismissing the sheet only sends
     * DismissChooseOrderMode. The sheet disappears when a new state arrives with chooseOrderMode
     * null or a non-Success state.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderState(state: OrderConfirmationUiState) {
        val args = args.value
        OrderConfirmationScreen(
            state,
            args.mode,
            viewModel::setEvent,
            Modifier.fillMaxSize(),
        )
        if (state is Success && state.chooseOrderMode != null) {
            // skipPartiallyExpanded opens the sheet fully expanded, and dragHandle null removes
            // the handle, so dismissal comes through onDismissRequest.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ModalBottomSheet(
                onDismissRequest = { viewModel.setEvent(DismissChooseOrderMode) },
                sheetState = sheetState,
                dragHandle = null,
            ) {
                // The sheet content gets the same state and event sink as the main screen, so its
                // choices go through the view model too.
                OrderModeSheetContent(state, viewModel::setEvent)
            }
        }
    }
}
