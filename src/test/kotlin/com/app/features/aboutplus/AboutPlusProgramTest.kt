package com.app.features.aboutplus

import aboutplus.AboutPlusProgramState
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import app.navigation.HomeLazyAction
import com.app.features.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.composeTexts
import testing.idleUntil
import testing.launchMain

/**
 * About the plus programme: home's how-it-works action opens the screen, which lists the server's tiers with
 * their points; a tier opens its sheet with the tier's description, and ok closes it.
 */
@RunWith(RobolectricTestRunner::class)
class AboutPlusProgramTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun tiersFromTheServerAndATiersSheet() {
        val activity = launchMain()
        val home = awaitValue { activity.currentFragment as? HomeFragment }
        // The callback home's controller hands to the loyalty card's how-it-works link.
        HomeLazyAction(home, 6).invoke()
        val fragment = awaitValue { activity.currentFragment as? AboutPlusProgramFragment }
        fun state() = fragment.viewModel.currentState.value as AboutPlusProgramState
        awaitValue { composeTexts(fragment.requireView()).takeIf { "Gold" in it } }
        assertEquals(listOf("Silver", "0 Points", "Gold", "500 Points"), composeTexts(fragment.requireView()))

        awaitValue { clickableNode(fragment.requireView(), "Gold") ?: clickableNode(fragment.requireView(), "500 Points") }
            .config[SemanticsActions.OnClick].action!!()
        idleUntil { state().showDialog }
        // The sheet is a window of its own.
        val sheetTexts = awaitValue { windowRoots().map(::composeTexts).firstOrNull { "5% extra points" in it } }
        assertEquals(listOf("Gold", "500 Points", "5% extra points", "Ok"), sheetTexts)
        val ok = awaitValue { windowRoots().firstNotNullOfOrNull { clickableNode(it, "Ok") } }
        ok.config[SemanticsActions.OnClick].action!!()
        idleUntil { !state().showDialog }
        idleUntil { windowRoots().none { "5% extra points" in composeTexts(it) } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }
}
