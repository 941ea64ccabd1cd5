package app.features.outofstock

import app.actions.ViewModelAction
import app.cart.CartRepository
import app.cart.CartRequest
import app.contact.ProviderLambda
import app.requests.DeferredRequest
import app.results.ResultHandler
import com.app.features.outofstockproducts.OutOfStockProductsController
import com.app.features.outofstockproducts.OutOfStockProductsFragment
import com.app.features.outofstockproducts.OutOfStockProductsViewModel

/**
 * Each kind builds one piece of the fragment: 0 the params, 1 the view model parameters, 2 the
 * controller, 3 the reorder call, and any other kind dismisses. Kinds 0 and 1 wait in
 * OutOfStockFragmentLambdaRest (the fragment reads its arguments itself).
 */
class OutOfStockFragmentLambda(private val fragment: OutOfStockProductsFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            2 -> {
                // Kinds 3 and 4 become the controller's callbacks: the first starts the reorder,
                // the second dismisses the fragment.
                return OutOfStockProductsController(
                    ProviderLambda(14)::invoke,
                    OutOfStockFragmentLambda(fragment, 3)::invoke,
                    OutOfStockFragmentLambda(fragment, 4)::invoke
                )
            }

            3 -> {
                val viewModel = fragment.viewModel
                val repository = viewModel.cartRepository
                val orderNumber = viewModel.orderNumber
                val cartRequest = CartRequest(repository, orderNumber, 1)
                val request = CartRepository.createCall(repository, DeferredRequest(cartRequest, 2))
                val resultHandler = ResultHandler(ViewModelAction(viewModel, 20))
                // The outcome of the reorder call is published through reorderResult.
                viewModel.execute(request, viewModel.reorderResult, resultHandler)
                return Unit
            }

            else -> {
                fragment.dismiss()
                return Unit
            }
        }
    }
}
