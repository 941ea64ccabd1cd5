/*
 * Compose screen for tier vouchers, driven by a LoyaltyViewModel in an MVI loop. onCreate sends
 * ResetEvent before the first render. renderContent casts each state to ContentState and hands it
 * to StateContent, with the view model's setEvent as the event sink. handleEffect turns
 * NavigationAction effects into navigation: with no category it pops back and, inside
 * MainActivity, switches to the categories menu; with a category it opens the product page in
 * category mode.
 */
package com.app.features.tierVouchers

import com.app.R
import android.os.Bundle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController

import app.actions.MviFragment
import app.cart4.BaseViewModel as MviViewModel
import app.cart4.ViewEffect
import app.cart4.ViewState
import app.dispatch2.ViewModelInitializer
import app.loyalty.ActionTierVoucherFragmentToProductPageFragment
import app.loyalty.ContentState
import app.loyalty.LoyaltyEvent
import app.loyalty.LoyaltyFactory
import app.loyalty.LoyaltyViewModel
import app.loyalty.NavigateToProductListing
import app.loyalty.NavigationAction
import app.loyalty.NoCategoryNavigation
import app.loyalty.ResetEvent
import app.net.util.AppHelpers
import app.theme2.ThemeHolder
import app.ui.compose6.StateContent
import app.theme2.backgrounds
import app.theme2.primary

import com.app.core.enums.ProductPageMode
import com.app.features.main.MainActivity

import kotlin.LazyThreadSafetyMode

class TierVouchersFragment : MviFragment<ViewState, LoyaltyEvent, ViewEffect>() {

    /**
     * Created on first access without locking, so it must only be touched from one thread, as
     * lifecycle and Compose calls are; the factory is built with this fragment.
     */
    private val viewModel: LoyaltyViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(12, this, LoyaltyFactory(this, 1))
    )

    override fun getViewModel(): MviViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent on every onCreate, including recreation after a configuration change.
        viewModel.setEvent(ResetEvent)
    }

    @Composable
    override fun renderContent(state: ViewState) {
        // Every state this view model emits must be a ContentState; anything else fails the cast.
        renderState(state as ContentState)
    }

    @Composable
    fun renderState(state: ContentState) {
        val modifier = Modifier
            .fillMaxSize()
            .background(ThemeHolder.colorsLocal.current.backgrounds.primary)

        // Keyed on viewModel, so StateContent gets the same function reference across
        // recompositions rather than a new one each time.
        StateContent(state, remember(viewModel){ viewModel::setEvent }, modifier)
    }

    override fun handleEffect(effect: ViewEffect) {
        // Effects follow the same rule: each must be a NavigationAction, and the when handles its
        // two cases.
        when (val action = effect as NavigationAction) {
            NoCategoryNavigation -> {
                findNavController().popBackStack()
                // Outside MainActivity only the pop happens and no tab or menu item is selected.
                if (activity is MainActivity) {
                    val mainActivity = activity as MainActivity
                    mainActivity.selectTab(R.id.bottom_menu)
                    mainActivity.selectMenuItem(R.id.categories)
                }
            }

            is NavigateToProductListing -> {
                val category = action.category
                // Passes the category's id, urlKey and name with BY_CATEGORY, so the product page
                // is opened for that category.
                findNavController().navigate(
                    ActionTierVoucherFragmentToProductPageFragment(
                        category.id,
                        category.urlKey,
                        category.name,
                        ProductPageMode.BY_CATEGORY
                    )
                )
            }
        }
    }
}
