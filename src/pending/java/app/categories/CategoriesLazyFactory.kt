/*
 * Produces the lazily built values and no-argument click callbacks of CategoriesFragment, one per
 * branch; invoke returns Any, so callers cast the result, and the callback branches return Unit.
 */
package app.categories

import androidx.navigation.fragment.navArgs
import app.analytics.trackEvent
import fragments.FragmentViewFinder
import com.dalderel.categories_feat_ui.CategoriesFragment
import com.dalderel.categories_feat_ui.epoxy.CategoryListingEpoxyController

/**
 * Lazy values and click callbacks of [CategoriesFragment]; [branch] selects which one this instance produces.
 */
class CategoriesLazyFactory(
    val fragment: CategoriesFragment,
    private val branch: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (branch) {
            0 -> {
                fragment.analytics.trackEvent("deals_open")
                fragment.config.openDeals(fragment)
                Unit
            }
            1 -> {
                // navArgs reads CategoriesFragmentArgs from the fragment's arguments, so an absent
                // mode becomes PARENT_CATEGORY and an absent id null before both are copied into
                // CategoriesScreenArgs.
                val fragmentArgs = fragment.navArgs<CategoriesFragmentArgs>().value
                val mode = fragmentArgs.mode
                val screenArgs = CategoriesScreenArgs()
                screenArgs.id = fragmentArgs.id
                screenArgs.mode = mode
                screenArgs
            }
            2 -> {
                val mode = fragment.args.mode
                val subscription = fragment.subscriptionLazy
                // The authenticity value is read once, when the controller is built, and resolving
                // subscriptionLazy here initialises it if nothing has yet.
                val authenticated = subscription.value.authenticityProvider.value
                val refresh = subscription.value.onRefresh
                // Callbacks are passed positionally, so their order must match the controller's
                // constructor parameters.
                CategoryListingEpoxyController(
                    fragment.callback,
                    fragment.onCategorySelected,
                    fragment.onCategoryExpanded,
                    fragment.onRetryAction,
                    fragment.onBackPressed,
                    fragment.onLeafSelected,
                    mode,
                    fragment.onExpandToggle,
                    authenticated,
                    refresh
                )
            }
            else -> {
                fragment.analytics.trackEvent("allBrands_open")
                // All brands opens only when a NavController is found; the analytics event is
                // logged either way.
                val navController = FragmentViewFinder.findNavController(fragment, 2131296614)
                if (navController != null) {
                    navController.navigate(2131296364)
                }
                Unit
            }
        }
    }
}
