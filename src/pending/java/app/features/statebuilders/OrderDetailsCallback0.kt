/*
 * Zero-argument callback whose work is chosen by an integer id, letting one class serve several
 * hooks of the order-details screen. Depending on the id, it returns the order number, forwards an
 * intent to the view model, builds an args provider or the screen's controller, opens
 * return-policy content, or starts a reorder. The controller branch creates an
 * OrderDetailsObserver with id 0 and two more instances of this class with ids 1 and 2, so these
 * ids form a contract between the classes. Because invoke returns Any, branches that only have
 * side effects yield Unit or whatever the called method returns.
 */
package app.features.statebuilders

import app.di.FragmentArgsProvider
import app.network.errors.ApolloErrorReporter
import androidx.navigation.fragment.findNavController
import com.app.core.enums.DynamicContentMode
import com.app.features.orderdetails.OrderDetailsController
import com.app.features.orderdetails.OrderDetailsFragment
import app.navigation.navigateSafely as navigateWithAnimations

class OrderDetailsCallback0(private val fragment: OrderDetailsFragment,
                           private val id: Int) : () -> Any{
    override fun invoke(): Any {
        return when (id) {
            // Id 0 returns the order number held by the OrderDetailsFragmentArgs that the
            // fragment's navigator supplies.
            0 -> fragment.navigator.args<OrderDetailsFragmentArgs>(fragment).orderNumber
            1 -> {
                val viewModel = fragment.viewModel
                // Ids 1 and 2 differ only in the id handed to OrderDetailsViewModelCallback, and
                // processIntent's result becomes the return value.
                viewModel.processIntent(OrderDetailsViewModelCallback(viewModel, 0))
            }
            2 -> {
                val viewModel = fragment.viewModel
                viewModel.processIntent(OrderDetailsViewModelCallback(viewModel, 1))
            }
            // Id 3 wraps the current order number in a one-element list for a FragmentArgsProvider
            // with id 2.
            3 -> FragmentArgsProvider(2, arrayListOf(fragment.orderNumber))
            4 -> {
                // The controller gets the fragment's own handlers plus fresh callbacks: observer
                // id 0 opens the rating sheet for an order, and this class's ids 1 and 2 forward
                // to the view model.
                OrderDetailsController(
                    fragment.callback,
                    fragment.onRetryClick,
                    fragment.onCancelClick,
                    fragment.onEditCartClick,
                    fragment.onReorderClick,
                    fragment.stateObserverFactory,
                    fragment.eventObserverFactory,
                    fragment.onBackClick ,
                    OrderDetailsObserver(fragment, 0),
                    OrderDetailsCallback0(fragment, 1),
                    OrderDetailsCallback0(fragment, 2)
                )
            }
            5 -> {
                fragment.findNavController().navigateWithAnimations(
                    ToDynamicContentAction(
                        DynamicContentMode.RETURN_POLICY
                    ))

            }
            else -> {
                // Every id other than 0 to 5 lands here. The reorder runs directly only when no
                // product is out of stock; otherwise the out-of-stock screen is shown instead.
                if (fragment.viewModel.outOfStockProducts.isEmpty()) {
                    val viewModel = fragment.viewModel
                    // The reorder result is published to reOrderResult, which OrderDetailsObserver
                    // id 3 renders, and errors go through an ApolloErrorReporter wrapping handler
                    // id 2.
                    viewModel.subscribe(
                        viewModel.cartRepository.reOrder(viewModel.orderNumber),
                        viewModel.reOrderResult,
                        ApolloErrorReporter(OrderDetailsViewModelHandler(viewModel, 2))
                    )
                } else {
                    val orderNumber = fragment.orderNumber
                    // The pair's first value becomes the all-items-out-of-stock flag, and its
                    // product list is converted to an array because the action stores an Array.
                    val outOfStockPair = fragment.viewModel.outOfStockPair
                    fragment.findNavController()
                        .navigateWithAnimations(
                            ActionOrderDetailsFragmentToOutOfStockProductsFragment(
                                orderNumber,
                                outOfStockPair.first,
                                outOfStockPair.second.toTypedArray()
                            )
                        )
                }
                // An explicit Unit gives both sub-branches the same result for invoke.
                Unit
            }
        }
    }
}
