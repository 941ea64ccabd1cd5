/*
 * Routes the product details UI callbacks to a ProductDetailsFragment, with method choosing the
 * action. Codes 0, 1 and 3 send selected, add and remove events for an AppProduct to the view
 * model. Code 2 navigates to image zoom for a URL string, and any other code sends an open event.
 * Every branch returns Unit.
 */
package app.product.merge

import app.navigation.NavigationUtils
import app.ui.util.AppUiHelpers
import com.app.features.productdetails.ProductDetailsFragment
import com.app.ui.models.product.AppProduct
import kotlin.jvm.functions.Function1

class ProductDetailsCallbacks(
    @JvmField val fragment: ProductDetailsFragment,
    @JvmField val method: Int
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        when (method) {
            0 -> {
                val product = p0 as AppProduct
                fragment.viewModel.sendEvent(A7.ProductSelectedEvent(product))
                return Unit
            }

            1 -> {
                val product = p0 as AppProduct
                fragment.viewModel.sendEvent(A7.ProductAddEvent(product))
                return Unit
            }

            2 -> {
                // The parameter is cast separately in each branch, so passing a product here, or a
                // string to another branch, throws ClassCastException.
                val url = p0 as String
                fragment.router
                val imageZoomUri = AppUiHelpers.findNavController(
                    fragment
                )
                val url2 = url
                // Navigation uses the fragment's NavController and wraps the URL in
                // ActionProductDetailsToImageZoom, which puts it under "imageUrl".
                NavigationUtils.navigate(
                    imageZoomUri,
                    ActionProductDetailsToImageZoom(
                        url2
                    )
                )
                return Unit
            }

            3 -> {
                val view12 = p0 as AppProduct
                fragment.viewModel.sendEvent(A7.ProductRemoveEvent(view12))
                return Unit
            }

            else -> {
                val product = p0 as AppProduct
                fragment.viewModel.sendEvent(A7.ProductOpenEvent(product))
                return Unit
            }
        }
    }
}
