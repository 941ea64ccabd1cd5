package com.app.features.checkout.loyalitypoint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ComposeBaseFragment
import kotlinx.collections.immutable.toImmutableList
import loyaltycomponents.pointSelector
import app.loyalty2.LoyaltyPointBottomSheetArgs
import app.loyalty2.LoyaltyPointsSheetState
import navigation.AppNavigator
import org.koin.android.ext.android.inject
import app.theme2.ThemeHolder

class LoyaltyPointBottomSheet : ComposeBaseFragment() {
    private val navigator: AppNavigator by inject()

    @Composable
    override fun renderContent() {
        // Args are read once, when the state is first remembered. Recompositions reuse this state
        // and don't read the navigator again.
        val sheetState = remember {
            val args = navigator.args<LoyaltyPointBottomSheetArgs>(this)
            mutableStateOf(
                LoyaltyPointsSheetState(
                    points = args.points.toList().toImmutableList(),
                    userPoints = args.user.appPoints.points,
                    selectedPoint = args.selectedPoint
                )
            )
        }

        pointSelector(
            state = sheetState.value,
            onCancel = { navigateBack() },
            onSave = { navigateBack() },
            onPointSelected = { navigateBack() },
            modifier = Modifier.fillMaxSize()
                .background(ThemeHolder.colors.backgroundColors.generalLight)
                .padding(top = 25.dp)
        )
    }

    /**
     * Every selector callback routes here, so cancel, save and picking a point all close the
     * sheet.
     */
    override fun navigateBack() {
        navigator.back(this)
    }

}
