/*
 * Collects home side effects from a Flow and turns each one into a UI action on the fragment.
 * Errors are shown directly. A location opens the map through the fragment's tracker, and the
 * address picker and order rating sheet are reached through the fragment's NavController. Each of
 * these three actions is wrapped in try/catch, so an exception is printed instead of ending the
 * collection. This covers findNavController failing when the fragment has no NavController, and
 * navigate rejecting an action the current destination does not offer.
 */
package com.app.features.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.navigation.ActionHomeFragmentToOrderRatingBottomSheet as HomeToOrderRatingAction
import app.navigation.NavigationUtils
import com.app.app_home.R
import kotlinx.coroutines.flow.FlowCollector

class HomeSideEffectCollector(
    val fragment: HomeFragment,
) :
    FlowCollector<HomeBaseSideEffect> {
    override suspend fun emit(value: HomeBaseSideEffect) {
        when (value) {
            is HomeBaseSideEffect.ShowError -> {
                fragment.showError(value.error)
            }
            is HomeBaseSideEffect.GoToLocationScreen -> {

                try {
                    // The fragment is passed along with the location so the tracker can open the
                    // map from it.
                    fragment.tracker.openMapForLocation(
                            value.location,
                            fragment,
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // OpenAddressPicker is matched by equality rather than by type, so it is compared as a
            // single instance.
            HomeBaseSideEffect.OpenAddressPicker -> {

                try {
                    // ActionOnlyNavDirections carries only the destination id, so the picker opens
                    // with no arguments.
                    NavigationUtils.navigate(
                            NavHostFragment.findNavController(fragment),
                            ActionOnlyNavDirections(R.id.pickLocation)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is HomeBaseSideEffect.OpenRatingDialog -> {
                // The order id is the only value carried to the rating bottom sheet through the
                // generated action.
                val id = value.order.orderId

                try {
                    NavigationUtils.navigate(
                            NavHostFragment.findNavController(fragment),
                            HomeToOrderRatingAction(id)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
