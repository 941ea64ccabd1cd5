/*
 * Builds a web URL for the product in the presenter's state, tries to shorten it, and sends a
 * share event with the short URL or, failing that, the long one. It returns without sending
 * anything while no product details are loaded.
 */
package app.product.merge

import contract.ProductDetailsState
import contract.ShareUrl as ProductDetailsEvent
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.CancellationException

class ProductWebUrlLambda(
    @JvmField
    val viewModel: ProductDetailPresenter,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val product = (viewModel.getState() as ProductDetailsState).details

        if (product == null) return

        val lang = Locale.getDefault().getLanguage()
        val prefix = if (lang == "ar") "ar/" else ""
        var productUrl = "https://store.example/$prefix${URLEncoder.encode(product.urlKey, "utf-8")}?t=p"

        // Falls back to the long URL when the short link cannot be created
        try {
            productUrl = viewModel.createShortLink(productUrl)!!
        } catch (ex: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of sharing. A null short
            // link fails the !! and falls back like any other error.
            if (ex is CancellationException)
                throw ex
        }

        viewModel.launch(ProductDetailsEvent(productUrl))
    }
}
