/*
 * Builds one of three OrdersFragment dependencies on demand, chosen by kind: SortOptions from the
 * navigation arguments, an a_2 made from 2 and a one-item list with the current sort options, or
 * the OrdersEpoxyController wired to the fragment's callbacks. Any other kind throws
 * IllegalArgumentException.
 */
package app.features.reducer2

import Ih.a_2
import androidx.navigation.fragment.navArgs
import com.app.features.main.MainActivity
import com.app.features.orders.OrdersEpoxyController
import com.app.features.orders.OrdersFragment
import com.app.features.orders.R
import fragments.findNavController

class OrdersFragmentFactoryRest(
    val fragment: OrdersFragment,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Resolves the injected navigator before reading the arguments.
                fragment.navigatorLazy.value
                val sortOptions = fragment.navArgs<MyOrdersFragmentArgs>().value.sortOptions
                SortOptions(sortOptions)
            }

            1 -> {
                a_2(2, arrayOf<Any?>(fragment.sortOptionsLazy.value.sortOptions).toMutableList())
            }

            2 -> {
                // The fragment itself is passed last, after the three callbacks.
                OrdersEpoxyController(fragment.callback, fragment.onRetryClick, fragment.onSessionChanged, fragment)
            }

            else -> throw IllegalArgumentException()
        }
    }
}
