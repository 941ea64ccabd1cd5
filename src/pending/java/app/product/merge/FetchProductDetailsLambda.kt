/*
 * Reads the first product details for urlKey, then the first flash sale item, one after the other,
 * and emits both as one Pair, the shape that index 6 of ProductDetailsLambda destructures.
 */
package app.product.merge

import com.app.core.models.AppFlashSaleItem
import com.app.ui.models.product.AppProduct
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class FetchProductDetailsLambda(
    @JvmField
    val viewModel: ProductDetailPresenter,
    @JvmField
    val urlKey: String,
) {

    suspend fun invoke(receiver: FlowCollector<Any>) {

        // first() throws NoSuchElementException if the flow completes without emitting.
        val productDetails: AppProduct.AppProductDetails =
            viewModel.cartRepository.getProductByUrlKeyExt(urlKey).first()

        val flashSaleItem: AppFlashSaleItem = viewModel.eventSource.getFlashSale().first()

        receiver.emit(Pair(productDetails, flashSaleItem))
    }
}
