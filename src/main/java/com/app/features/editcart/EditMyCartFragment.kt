/*
 * Hosts the cart editing screen in an MVI loop. The fragment hands its Koin view model to the base
 * class, sends a load event only on first creation, and turns effects into navigation or error
 * snackbars. renderContent draws a given state with Compose. Events from the screen content and
 * from the note sheet all go through viewModel.setEvent, so the view model stays the one place
 * that changes state. The note sheet is composed only while a success state names a product whose
 * comment is being edited.
 */
package com.app.features.editcart

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import cartedit.EditCartEffect
import cartedit.EditCartEvent
import app.cart.actions2.EditCartState
import app.cart.actions2.EditCartViewModel
import app.cart.actions2.EditNoteSheetContent
import app.cart.actions2.ErrorMessageEvent
import cartedit.LoadCartEvent
import cartedit.NavigateBack
import app.cart.actions2.NavigateToThankYouEvent
import app.cart.actions2.OnCommentAddedEvent
import cartedit.ShowError
import app.cart.actions2.SuccessState
import cartui.Content
import app.actions.MviFragment
import navigation.CartNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.membership.showErrorSnackbar
import app.theme2.ThemeHolder
import app.theme2.backgrounds
import app.theme2.shadow

class EditMyCartFragment : MviFragment<EditCartState, EditCartEvent, EditCartEffect>() {

    internal val viewModel: EditCartViewModel by viewModel()
    private val navigator: CartNavigator by inject()

    override fun getViewModel(): EditCartViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being recreated, and no load event is sent then;
        // the screen relies on whatever state the view model already holds.
        if (savedInstanceState == null) {
            viewModel.setEvent(LoadCartEvent)
        }
    }

    override fun handleEffect(effect: EditCartEffect) {
        // ErrorMessageEvent and ShowError both end in an error snackbar. The first shows the
        // effect's own text, the second a fixed string resource.
        when (effect) {
            is NavigateToThankYouEvent -> {
                navigator.navigateToOrderConfirmation(this, effect.orderNumber)
            }

            NavigateBack -> {
                navigator.navigateBack(this)
            }

            is ErrorMessageEvent -> {
                showErrorSnackbar(message = effect.message)
            }

            ShowError -> {
                showErrorSnackbar(message = getString(2131951962))
            }
        }
    }

    @Composable
    override fun renderContent(state: EditCartState) {
        EditCartScreen(state)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun EditCartScreen(state: EditCartState) {
        // The colour is read from the theme's composition local, so it follows whichever theme is
        // provided above this composable.
        val containerColor = ThemeHolder.colorsLocal.current.backgrounds.shadow

        Content(
            state = state,
            onEvent = viewModel::setEvent,
            modifier = Modifier
                .fillMaxSize()
                .background(color = containerColor, shape = RectangleShape)
        )

        // Only a SuccessState carries productToModifyComment. In any other state, or when the
        // field is null, the sheet is not composed at all, and that is how it closes.
        if (state is SuccessState) {
            val product = state.productToModifyComment
            if (product != null) {
                // skipPartiallyExpanded makes the sheet open straight to full height, with no
                // half-open stop.
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                // A dismiss request, like the close icon, keeps the note as it was. The sheet closes
                // only when the state stops carrying the product.
                ModalBottomSheet(
                    onDismissRequest = { viewModel.setEvent(OnCommentAddedEvent(product.id, product.note)) },
                    sheetState = sheetState,
                    dragHandle = null
                ) {
                    // Events from the sheet content are passed to the view model unchanged, so
                    // saving a note follows the same path as every other screen event.
                    EditNoteSheetContent(
                        product = product,
                        onEvent = { event ->
                            viewModel.setEvent(event)
                        }
                    )
                }
            }
        }
    }
}
