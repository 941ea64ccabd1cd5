package app.features.outofstock

import android.os.Bundle
import app.actions.ViewModelAction
import app.cart.CartRepository
import app.cart.CartRequest
import app.contact.ProviderLambda
import app.di.ArgsOwner
import app.di.FragmentArgsProvider
import app.navigation.NavArgsCache
import app.requests.DeferredRequest
import app.results.ResultHandler
import org.koin.core.parameter.ParametersHolder
import com.app.features.outofstockproducts.OutOfStockProductsController
import com.app.features.outofstockproducts.OutOfStockProductsFragment
import com.app.features.outofstockproducts.OutOfStockProductsViewModel
import java.lang.reflect.Method

/**
 * Each kind builds one piece of the fragment: 0 the params, 1 the view model parameters, 2 the
 * controller, 3 the reorder call, and any other kind dismisses.
 */
class OutOfStockFragmentLambda(private val fragment: OutOfStockProductsFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                (fragment.argsOwner as Lazy<*>).value as ArgsOwner

                // Looks up the args class's fromBundle method once and caches it per class
                val argsClass = OutOfStockProductsFragmentArgs::class
                val bundle = FragmentArgsProvider(fragment, 26).invoke() as Bundle
                val methodMap = NavArgsCache.methodMap
                var method: Method? = methodMap[argsClass]
                if (method == null) {
                    // fromBundle takes a single Bundle, so the signature is cut to its first
                    // entry; the lookup runs only on a cache miss.
                    method = argsClass.java.getMethod("fromBundle", *NavArgsCache.methodSignature.copyOf(1))
                    methodMap[argsClass] = method
                }
                // fromBundle is static, hence the null receiver; it throws
                // IllegalArgumentException when a required argument is missing.
                val args = method.invoke(null, bundle) as OutOfStockProductsFragmentArgs
                // The args array becomes a List here.
                return OutOfStockParams(
                    args.orderNumber,
                    args.allItemsOutOfStock,
                    args.outOfStockItems.toList()
                )
            }

            1 -> {
                // The order number may be null at this point because OutOfStockParams declares it
                // nullable.
                val list = arrayListOf<Any?>((fragment.args.value as OutOfStockParams).orderNumber)

                return ParametersHolder(
                    2,
                    list
                )

            }

            2 -> {
                // Kinds 3 and 4 become the controller's callbacks: the first starts the reorder,
                // the second dismisses the fragment.
                return OutOfStockProductsController(
                    ProviderLambda(14),
                    OutOfStockFragmentLambda(fragment, 3),
                    OutOfStockFragmentLambda(fragment, 4)
                )
            }

            3 -> {
                val viewModel = (fragment.viewModel as Lazy<*>).value as OutOfStockProductsViewModel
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
