/*
 * Shows the history screen in Compose and turns its one effect into navigation. renderContent
 * draws state through BufferUtil.renderState, which sends user events back to the
 * HistoryViewModel's setEvent. handleEffect accepts only the HistoryEffect object and navigates
 * with the fragment's nav controller.
 */
package com.app.features.giftcards.main

import app.cart.actions2.ViewModelCreator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions.MviFragment
import com.example.app_help.R
import navigation.AppNavigator
import history.HistoryEffect
import history.HistoryEvent
import history.HistoryInitializer
import history.HistoryState
import history.HistoryViewModel
import androidx.navigation.fragment.NavHostFragment
import app.cart4.BaseViewModel
import graphics.Colors as ProtocolAndSocialHolder
import app.theme2.ThemeHolder
import app.theme2.backgrounds
import app.theme2.primary
import util.BufferUtil

class GiftCardFragment : MviFragment<HistoryState, HistoryEvent, HistoryEffect>() {

    /**
     * No locking: the view model is created on first read and must be read from one thread.
     */
    private val viewModel = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(8, this, HistoryInitializer(this, 1))
    )
    private val navigator = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        HistoryInitializer(this, 0)
    )

    /**
     * The cast throws if ViewModelCreator yields anything but a HistoryViewModel.
     */
    override fun getViewModel(): BaseViewModel =
        viewModel.value as HistoryViewModel

    @Composable
    override fun renderContent(state: HistoryState) {
        ScreenContent(state)
    }

    @Composable
    fun ScreenContent(state: HistoryState) {
        // Read from the theme composition local, so this only works inside a composition.
        val backgroundColor = ThemeHolder.colorsLocal.current.backgrounds.primary
        BufferUtil.renderState(
            state = state,
            onEvent = (viewModel.value as HistoryViewModel)::setEvent,
            modifier = Modifier.fillMaxSize().background(
                color = backgroundColor,
                shape = ProtocolAndSocialHolder.defaultShape
            )
        )
    }

    override fun handleEffect(effect: HistoryEffect) {
        // Any other effect value throws, matching an exhaustive when with no branch.
        if (effect != HistoryEffect) {
            throw NoWhenBranchMatchedException()
        }
        // the navigator is resolved before navigating to the send screen
        navigator.value as AppNavigator
        NavHostFragment.findNavController(this).navigate(R.id.action_giftCardFragment_to_orCodeScanFragment2)
    }
}
