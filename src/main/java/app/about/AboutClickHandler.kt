package app.about

import com.app.R
import android.view.View
import com.app.core.enums.DynamicContentMode
import com.app.feat_about.AboutFragment
import fragments.FragmentViewFinder
import app.navigation.NavigationUtils

// kind selects which entry of the about screen was clicked
class AboutClickHandler(val fragment: AboutFragment, val kind: Int) : Function1<View, Unit> {
    /**
     * kind 0 opens the about-us page, 1 the return policy, 2 the terms and conditions, and any
     * other value the privacy policy.
     */
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // The navigator is resolved, but the about-us screen is opened through the nav controller directly
                fragment.lazyHolder.value
                // When no nav controller is found for nav_host_fragment, the click does nothing.
                FragmentViewFinder.findNavController(fragment, R.id.mainNavHost)?.let { navController ->
                    NavigationUtils.navigate(navController, ActionAboutFragmentToDynamicContentFragment(DynamicContentMode.ABOUT_US))
                }
            }
            1 -> {
                fragment.lazyHolder.value.openDynamicContent(fragment, DynamicContentMode.RETURN_POLICY)
            }
            2 -> {
                fragment.lazyHolder.value.openDynamicContent(fragment, DynamicContentMode.TERMS_AND_CONDITIONS)
            }
            else -> {
                // Every kind other than 0, 1 or 2 lands here.
                fragment.lazyHolder.value.openDynamicContent(fragment, DynamicContentMode.PRIVACY_POLICY)
            }
        }
    }
}
