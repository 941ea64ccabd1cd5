/*
 * Provides a no-argument callback that, for any kind, resolves the fragment's lazy navigator, pops
 * the main nav host's back stack and returns Unit.
 */
package app.features.reducer2

import com.app.features.main.MainActivity
import com.app.features.orders.OrdersFragment
import com.app.features.orders.navigatorLazy
import com.app.features.orders.R
import fragments.findNavController

class OrdersFragmentFactory(
    val fragment: OrdersFragment,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            else -> {
                fragment.navigatorLazy.value
                fragment.findNavController(R.id.mainNavHost)?.popBackStack()

                // Only a MainActivity host also switches to the home tab and navigates home; other
                // hosts get just the back-stack pop above.
                when (fragment.activity) {
                    is MainActivity -> {
                        val activity = fragment.activity as MainActivity
                        activity.selectTab(R.id.nav_menu_home)
                        activity.navigateTo(R.id.action_Home)
                    }
                }
                Unit
            }
        }
    }
}
