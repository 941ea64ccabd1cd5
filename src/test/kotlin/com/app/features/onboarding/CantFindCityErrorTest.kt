/*
 * Opens the sheet, fills both fields, stops the server and then presses send, so the request
 * fails. It waits for the view model's ShowError side effect, then checks that the state is back
 * to Uninitialized, the button's progress bar is hidden and the sheet is still added.
 */
package com.app.features.onboarding

import android.view.View
import com.app.R
import com.solretro.features.onboarding.CantFindCitySideEffect
import com.solretro.features.onboarding.CantFindCityState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.idleUntil
import testing.openCantFindCitySheet

/** The can't-find-city sheet's error path: a city request that fails (the server is gone) returns the sheet to its form, progress stopped, open for another try. */
@RunWith(RobolectricTestRunner::class)
class CantFindCityErrorTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun failedRequestLeavesTheSheetOpen() {
        val sheet = openCantFindCitySheet()
        sheet.binding.nameField.editText.setText("Zagazig")
        sheet.binding.emailField.editText.setText("01012345678")
        // Stopped after the fields are filled and before the click, so only the request itself
        // meets the stopped server.
        shop.server.stop()
        sheet.binding.button.findViewById<View>(R.id.button).performClick()

        val viewModel = sheet.viewModelLazy.value
        idleUntil { viewModel.sideEffectLiveData.value is CantFindCitySideEffect.ShowError }
        assertEquals(CantFindCityState.Uninitialized, viewModel.eventLiveData.value)
        assertEquals(View.GONE, sheet.binding.button.findViewById<View>(R.id.pb_action).visibility)
        assertTrue(sheet.isAdded)
    }
}
