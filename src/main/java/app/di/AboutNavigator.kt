/*
 * Sends an About screen to the dynamic content destination, passing the chosen mode through the
 * generated navigation action and the fragment's nav controller.
 */
package app.di

import com.app.core.enums.DynamicContentMode
import com.app.feat_about.AboutFragment
import app.about.ActionAboutFragmentToDynamicContentFragment
import app.ui.util.AppUiHelpers
import app.navigation.NavigationUtils

object AboutNavigator {
    fun openDynamicContent(fragment: AboutFragment, code: DynamicContentMode) {
        NavigationUtils.navigate(
            AppUiHelpers.findNavController(fragment),
            ActionAboutFragmentToDynamicContentFragment(code)
        )
    }
}
