/*
 * Leaves the gift-card flow by popping the navigation back stack.
 */
package app.di

import androidx.fragment.app.Fragment
import app.ui.util.AppUiHelpers
import com.app.R

object ThankYouRouter {
    /**
     * The pop is inclusive, so the whole gift cards graph is removed.
     */
    fun popToHub(fragment: Fragment) {
        AppUiHelpers.findNavController(fragment).popBackStack(R.id.navigation_gift_cards_graph, true)
    }

    /**
     * The pop is not inclusive, so giftCardFragment stays on top.
     */
    fun popToGiftCards(fragment: Fragment) {
        AppUiHelpers.findNavController(fragment).popBackStack(R.id.giftCardFragment, false)
    }
}
