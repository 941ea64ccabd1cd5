/*
 * Hosts a review screen whose content is drawn from the view model's `Money` state and whose
 * `ToolbarBehaviour` effects become navigation or an error snackbar. User actions from the
 * rendered content go straight back to the view model through `setEvent`. The view model receives
 * `GiftCardEvent` only when the fragment is first created. When a `Success` state carries
 * `productToModifyComment`, a modal bottom sheet for editing that item's note opens above the
 * content, and dismissing it sends another event.
 */
package com.app.features.additionalitems

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.helpers.AppUtilities
import app.ui.helpers.renderResultState
import app.ui.membership.showErrorSnackbar
import app.actions.MviFragment
import navigation.AppNavigator
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.cart.review.AnimationInfo
import app.cart.review.ErrorStateMarker
import app.cart.review.GiftCardEvent
import app.cart.review.ItemNoteSheetContent
import app.cart.review.Money
import app.cart.review.NavigateBack
import app.cart.review.NavigateToThankYouScreen
import app.cart.review.ReviewAdditionalItemsViewModel
import app.cart.review.ShowError
import app.cart.review.Success as SuccessState
import app.cart.review.ToolbarBehaviour
import app.theme2.ThemeHolder
import app.theme2.backgrounds
import app.theme2.primary
import kotlin.LazyThreadSafetyMode

class ReviewAdditionalItemsFragment : MviFragment<Money, AnimationInfo, ToolbarBehaviour>() {

    /**
     * The navigator comes from Koin on first use, not at construction.
     */
    private val navigator by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AppNavigator>()
    }

    internal val viewModel: ReviewAdditionalItemsViewModel by viewModel()
    override fun getViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `savedInstanceState` is null only on a fresh start, so `GiftCardEvent` is not sent again
        // when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            viewModel.setEvent(GiftCardEvent)
        }
    }

    override fun handleEffect(effect: ToolbarBehaviour) {
        // `when` must cover every effect type, so a new effect subtype will not compile until it
        // is handled here.
        return when (effect) {
            NavigateBack -> {
                navigator.safeNavigateUp(this)
            }

            is NavigateToThankYouScreen ->
                navigator.navigateToOrderConfirmation(this, effect.orderNumber)

            is ShowError -> showErrorSnackbar(this, effect.message)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun renderContent(state: Money) {
        val modifier = Modifier
            .fillMaxSize()
            .background(color = ThemeHolder.colorsLocal.current.backgrounds.primary)
        AppUtilities.renderResultState<Money>(
            state = state,
            action = remember(viewModel) { viewModel::setEvent },
            modifier = modifier,
        )
        if (state is SuccessState) {
            // The state controls whether the sheet shows: it stays open while
            // `productToModifyComment` is non-null and goes away once a new state clears it.
            state.productToModifyComment?.let {
                // `skipPartiallyExpanded` makes the sheet open fully, with no half-height stop.
                val sheetState = rememberModalBottomSheetState(
                    skipPartiallyExpanded = true,
                )
                ModalBottomSheet(
                    onDismissRequest = remember(viewModel) { { viewModel.setEvent(ErrorStateMarker) } },
                    sheetState = sheetState,
                ) {
                    ItemNoteSheetContent(
                        item = it,
                        viewModel = viewModel
                    )
                }
            }
        }
    }

}
