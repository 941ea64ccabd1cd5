/*
 * Packs several fragment-side lambdas into one Function0, with the branch picked by the index.
 * Index 0 builds OrderConfirmationArgs from the navigation bundle, index 1 wraps the fragment's
 * args as Koin parameters, and the remaining indexes send a UI event to the view model.
 */
package app.orderconfirmation

import android.os.Bundle
import androidx.navigation.NavArgsLazy
import app.di.FragmentArgsProvider
import app.orders.NoArgsEvent
import app.orders.OrderCategory
import app.orders.ShowCategoryEvent
import org.koin.core.parameter.ParametersHolder
import com.app.features.orderconfirmation.OrderConfirmationFragment

class OrderConfirmationLambda(private val fragment: OrderConfirmationFragment, private val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(index) {
            0 -> {
                // Forces the lazy dependency to be created before the arguments are read
                fragment.dependencyLazy.value
                val provider = FragmentArgsProvider(fragment, 3)
                val bundle = provider.invoke() as Bundle
                val args = NavArgsLazy(OrderConfirmationFragmentArgs::class) { bundle }.value
                val tmp = arrayOf<String?>(args.orderOneNumber, args.orderTwoNumber, args.orderThreeNumber)
                // Absent order numbers are dropped. For example, args with only orderOneNumber and
                // orderThreeNumber give a two-element list in that order.
                val numbers = tmp.filterNotNull().toMutableList()
                OrderConfirmationArgs(numbers, args.mode)
            }
            1 -> {
                val args = fragment.args
                // The holder receives the order numbers first and the mode second, both read from
                // fragment.args.value.
                val tmp = arrayListOf(args.value.orderNumbers, args.value.mode)
                ParametersHolder(2, tmp)
            }
            2 -> {
                val vm = fragment.getViewModel()
                vm.sendEvent(NoArgsEvent)
                Unit
            }
            3 -> {
                val vm = fragment.getViewModel()
                vm.sendEvent(NoArgsEvent)
                Unit
            }
            // Index 4 shows the groceries category, and every index above 4 shows electronics.
            4 -> {
                val vm = fragment.getViewModel()
                vm.sendEvent(ShowCategoryEvent(OrderCategory.GROCERIES))
                Unit
            }
            else -> {
                val vm = fragment.getViewModel()
                vm.sendEvent(ShowCategoryEvent(OrderCategory.ELECTRONICS))
                Unit
            }
        }
    }
}
