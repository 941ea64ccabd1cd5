/*
 * Resets navigation from the order details screen: pops its nav controller back to a fixed
 * destination, keeping that destination, then switches MainActivity's tab and destination.
 */
package app.di

import fragments.FragmentViewFinder
import com.app.features.main.MainActivity
import com.app.features.orderdetails.OrderDetailsFragment

class OrderDetailsUi {
    companion object {
        @JvmStatic
        fun configureToolbar(fragment: OrderDetailsFragment) {
            val navController = FragmentViewFinder.findNavController(fragment, 2131297223)
            navController?.popBackStack(2131297235, false)
            val activity = fragment.getActivity()
            // Other host activities get only the back-stack pop.
            if (activity is MainActivity) {
                activity.selectTab(2131296979)
                activity.navigateTo(2131296613)
            }
        }
    }
}
