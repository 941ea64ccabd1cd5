/*
 * Produces values on demand for OutOfStockProductsFragment, with kind choosing which one. Kind 0
 * reads the fragment's navigation arguments from its Bundle into OutOfStockParams. Kind 1 puts the
 * order number from fragment.args into a Koin ParametersHolder, so fragment.args must hold
 * OutOfStockParams. Any other kind returns Unit.
 */
package app.features.outofstock

import android.os.Bundle
import app.di.ArgsOwner
import app.di.FragmentArgsProvider
import app.navigation.NavArgsCache
import org.koin.core.parameter.ParametersHolder
import com.app.features.outofstockproducts.OutOfStockProductsFragment
import java.lang.reflect.Method

/** OutOfStockFragmentLambda's kinds 0 and 1, waiting until the fragment's args owner joins the build. */
class OutOfStockFragmentLambdaRest(private val fragment: OutOfStockProductsFragment, private val kind: Int) : Function0<Any?> {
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
                    // copyOf(1) keeps just the first parameter type, so only a one-argument
                    // fromBundle is found, and invoke(null, bundle) below works only because that
                    // method is static.
                    method = argsClass.java.getMethod("fromBundle", *NavArgsCache.methodSignature.copyOf(1))
                    methodMap[argsClass] = method
                }
                val args = method.invoke(null, bundle) as OutOfStockProductsFragmentArgs
                return OutOfStockParams(
                    args.orderNumber,
                    args.allItemsOutOfStock,
                    args.outOfStockItems.toList()
                )
            }

            1 -> {
                val list = arrayListOf<Any?>((fragment.args.value as OutOfStockParams).orderNumber)

                return ParametersHolder(
                    2,
                    list
                )

            }

            else -> return Unit
        }
    }
}
