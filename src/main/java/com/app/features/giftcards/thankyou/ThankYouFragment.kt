/*
 * Shows the gift-card thank-you screen and routes its two exit effects back into the app's
 * navigation. The view model is created with the amount and recipient taken from the fragment's
 * navigation arguments. composeContent renders ThankYouState and forwards user actions to the view
 * model's setEvent, and handleEffect reacts to ThankYouCompleted or ThankYouDismissed.
 */
package com.app.features.giftcards.thankyou

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions.MviFragment
import app.cart4.BaseViewModel
import app.cart4.ViewEffect as EmptyAction
import app.cart4.ViewState
import app.di.ThankYouRouter
import app.theme2.ThemeHolder
import app.theme2.colors
import app.theme2.generalLight
import app.ui.compose5.ComposeHelpers
import app.giftcards.models.GiftCardModelBuilder
import app.giftcards.models.GiftCardThankYouModel
import app.giftcards.models.ThankYouCompleted
import app.giftcards.models.ThankYouDismissed
import app.giftcards.models.ThankYouState
import app.giftcards.models.ThankYouArgs
import app.giftcards.models.ThankYouFragmentArgs
import app.giftcards.models.ThankYouViewModel
import com.app.R
import com.app.features.main.MainActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ThankYouFragment : MviFragment<ViewState, GiftCardThankYouModel, EmptyAction>() {
    /**
     * Arguments are read lazily on first access, and requireArguments throws if the fragment was
     * created without a bundle, so it has to be opened with arguments that supply amount and
     * recipient.
     */
    private val viewModel: ThankYouViewModel by viewModel(parameters = { parametersOf(ThankYouFragmentArgs.fromBundle(requireArguments()).let { ThankYouArgs(it.amount, it.recipient) }) })
    private val tracker: ThankYouRouter by inject()

    @Composable
    override fun renderContent(state: ViewState) {
        composeContent(state as ThankYouState)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun handleEffect(effect: EmptyAction) {
        // Any effect that is not a GiftCardModelBuilder throws ClassCastException.
        when (effect as GiftCardModelBuilder) {
            // Pops back first, then switches to the home tab and opens the gift cards graph only
            // when hosted by MainActivity; under any other host only the pop happens.
            ThankYouCompleted -> {
                tracker.popToHub(this)
                if (activity is MainActivity) {
                    val mainActivity = activity as MainActivity
                    mainActivity.selectTab(R.id.nav_menu_home)
                    mainActivity.navigateTo(R.id.navigation_gift_cards_graph)
                }
            }

            ThankYouDismissed -> {
                tracker.popToGiftCards(this)
            }


        }
    }

    @Composable
    fun composeContent(state: ThankYouState) {
        ComposeHelpers.screenContent(
            state = state,
            onAction = viewModel::setEvent,
            modifier = Modifier
                .fillMaxSize()
                .background(
                    ThemeHolder.colorsLocal.current.colors.generalLight
                )
        )
    }
}
