/*
 * Produces values and runs actions for the home fragment on demand, and the kind fixed at
 * construction decides which. Kind 0 builds the home list controller. It wires in further
 * instances of this class and of HomeActionHandler as callbacks, alongside listeners the fragment
 * already holds. The other kinds supply Koin parameters, refresh the screen, or route to a tab,
 * the deals page or a fixed destination, and each returns Unit.
 */
package app.navigation

import com.app.features.home.HomeBaseEvent
import com.app.features.home.HomeEpoxyController
import com.app.features.home.HomeFragment
import com.app.features.main.MainActivity
import org.koin.core.parameter.parametersOf
import app.di.HomeNavigator
import androidx.navigation.ActionOnlyNavDirections
import fragments.FragmentViewFinder as SupportUtils

class HomeLazyAction(val fragment: HomeFragment, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewTracker = fragment.productViewTracker.value
                val onProductViewed = viewTracker::onProductViewed
                // Kinds 4, 5 and 6 of this class and kinds 7 and 8 of HomeActionHandler become
                // controller callbacks; kind 6 is served by the else branch below.
                val addressAction = HomeLazyAction(fragment, 4) as () -> Unit
                val replacementAction = HomeActionHandler(fragment, 7)
                val orderAction = HomeActionHandler(fragment, 8)
                val dealsAction = HomeLazyAction(fragment, 5) as () -> Unit
                val favoritesAction = HomeLazyAction(fragment, 6) as () -> Unit
                return HomeEpoxyController(
                    fragment.bannerClickListener,
                    fragment.categoryClickListener,
                    fragment.brandClickListener,
                    addressAction,
                    replacementAction,
                    orderAction,
                    dealsAction,
                    fragment,
                    fragment,
                    onProductViewed,
                    fragment,
                    fragment.productCallbacks,
                    fragment.retryAction,
                    favoritesAction,
                    fragment.homeItemClickListener,
                    fragment.flashSaleClickListener
                )
            }

            1 -> {
                fragment.tracker
                // The flag defaults to true when the intent lacks it; HomeActionHandler writes
                // false before a restart, so a screen relaunched from there gets false.
                return parametersOf(
                    fragment.requireActivity().intent.getBooleanExtra("KEY_SHOULD_SHOW_ADDRESS_DIALOG", true)
                )
            }

            2 -> {
                // The data is refreshed and the list rebuilds its models at once, without waiting
                // for a new state.
                fragment.screenViewModel.refresh()
                fragment.epoxyController.value.requestModelBuild()
                return Unit
            }

            3 -> {
                fragment.tracker
                // Outside MainActivity this does nothing; inside it, the tab switch happens before
                // the navigation.
                if (fragment.activity is MainActivity) {
                    val activity = fragment.activity as MainActivity
                    activity.navigateToTab(2131296979)
                    activity.navigateTo(2131296613)
                }
                return Unit
            }

            4 -> {
                val viewModel = fragment.screenViewModel
                // Signed-in users get the address change event; guests get a location change event
                // that carries the view model's default location.
                if (viewModel.session.isAuthenticated()) {
                    viewModel.sendEvent(HomeBaseEvent.OnAddressChangeClicked)
                } else {
                    val defaultLocation = viewModel.defaultLocation
                    viewModel.sendEvent(HomeBaseEvent.OnLocationChangeClicked(defaultLocation))
                }
                return Unit
            }

            5 -> {
                fragment.tracker
                HomeNavigator.openDealsPage(fragment)
                return Unit
            }

            else -> {
                // Any kind not listed above, including 6 for favorites, navigates to one fixed
                // destination through an action with no arguments.
                fragment.tracker
                SupportUtils.findNavController(fragment).navigate(ActionOnlyNavDirections(2131296410))
                return Unit
            }
        }
    }
}
