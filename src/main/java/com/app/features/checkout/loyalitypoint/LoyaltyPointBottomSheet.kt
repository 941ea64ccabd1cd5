/*
 * Shows a bottom sheet where the user picks a loyalty point amount. The initial state comes from
 * navigation arguments and is held in remembered Compose state, and each pick replaces that
 * state's selected point. Saving posts the chosen amount as a fragment result and then goes back,
 * while cancel only goes back.
 */
package com.app.features.checkout.loyalitypoint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.actions.ComposeBaseFragment
import app.util.AppUtils
import loyaltycomponents.pointSelector
import app.loyalty2.LoyaltyPointBottomSheetArgs
import app.loyalty2.LoyaltyPointsSheetState
import navigation.AppNavigator
import org.koin.android.ext.android.inject
import app.theme2.ThemeHolder
import app.theme2.generalLight
import com.app.features.checkout.AppConstants

class LoyaltyPointBottomSheet : ComposeBaseFragment() {
    private val navigator: AppNavigator by inject()

    @Composable
    override fun RenderContent() {
        // Remembered so the arguments are read once and later selections are not reset when the
        // content recomposes.
        val sheetState = remember {
            val args = navigator.args<LoyaltyPointBottomSheetArgs>(this)
            mutableStateOf(
                LoyaltyPointsSheetState(
                    points = AppUtils.toImmutableList(args.points.toList()),
                    userPoints = args.user.appPoints.points,
                    selectedPoint = args.selectedPoint
                )
            )
        }

        // Saving with no selected point posts no result but still closes the sheet, and the points
        // are sent as an Int under the POINTS key.
        pointSelector(
            state = sheetState.value,
            onCancel = { refreshContent() },
            onSave = {
                // Checkout applies the picked points on the cart.
                sheetState.value.selectedPoint?.let { setFragmentResult("on-points-selected", bundleOf(AppConstants.POINTS to it.points.toInt())) }
                refreshContent()
            },
            onPointSelected = { sheetState.value = sheetState.value.copy(selectedPoint = it) },
            modifier = Modifier.fillMaxSize()
                .background(ThemeHolder.colors.generalLight)
                .padding(top = 25.dp)
        )
    }

    /** Cancel and save close the sheet. */
    override fun refreshContent() {
        navigator.back(this)
    }

}
