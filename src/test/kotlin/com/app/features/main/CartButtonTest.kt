/*
 * Launches main, waits for home and reads the bottom navigation's item titles. It then taps the
 * cart button and checks the cart fragment, the selected tab and what lies under it on the back
 * stack.
 */
package com.app.features.main

import com.app.R
import com.app.databinding.ActivityMainBinding
import com.app.features.cart.CartFragment
import com.app.features.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.launchMain

/** Main's four tabs carry their words; its cart button, tapped on the home screen, selects the cart tab, which opens the cart once. */
@RunWith(RobolectricTestRunner::class)
class CartButtonTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun cartButtonOpensTheCartFromHome() {
        val activity = launchMain()
        awaitValue { activity.currentFragment as? HomeFragment }
        val main = activity.binding as ActivityMainBinding
        // Titles are read by index from 0 up to the menu's size, so their order counts.
        assertEquals(listOf("Home", "Categories", "Account", "Cart"), (0 until main.bottomNav.menu.size()).map { main.bottomNav.menu.getItem(it).title.toString() })
        main.fabCart.root.performClick()
        awaitValue { activity.currentFragment as? CartFragment }
        assertEquals(R.id.cart, main.bottomNav.selectedItemId)
        // Home as the previous entry shows the cart was opened on top of home.
        assertEquals(R.id.homeFragment, activity.navController.previousBackStackEntry?.destination?.id)
    }
}
