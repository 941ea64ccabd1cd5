/*
 * Hosts the about-plus program screen as an MVI fragment whose Compose content is drawn from state
 * held by a Koin-provided view model. A Load event is sent only when the fragment is first
 * created. The main body and its events go through AppUiHelpers.DrawStateScreen. When
 * state.showDialog is true, a bottom sheet shows ProgramDialog on top of that body, and the
 * fragment declares no effects.
 */
package com.app.features.aboutplus

import aboutplus.AboutPlusProgramEvent
import aboutplus.AboutPlusProgramState
import aboutplus.AboutPlusProgramViewModel
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions.MviFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.AppUiHelpers

class AboutPlusProgramFragment : MviFragment<AboutPlusProgramState, AboutPlusProgramEvent, Nothing>() {

    internal val viewModel: AboutPlusProgramViewModel by viewModel()
    override fun getViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle is null only on first creation, so recreating the fragment after a
        // configuration change does not send Load a second time.
        if (savedInstanceState == null) {
            viewModel.handleEvent(AboutPlusProgramEvent.Load)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun renderContent(state: AboutPlusProgramState) {

        val modifier = Modifier.fillMaxSize()

        AppUiHelpers.DrawStateScreen(
            state = state,
            handleEvent = viewModel::handleEvents,
            modifier = modifier
        )

        if (state.showDialog) {
            // With skipPartiallyExpanded the sheet opens fully expanded and has no half-height
            // stop.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ModalBottomSheet(
                onDismissRequest = { viewModel.handleEvent(AboutPlusProgramEvent.HideDialog) },
                sheetState = sheetState,
                dragHandle = null
            ) {
                ProgramDialog(state = state, handleEvent = viewModel::handleEvents)
            }
        }

    }

    /**
     * With Nothing as the effect type, no value can ever reach this method.
     */
    override fun handleEffect(effect: Nothing) = Unit
}
