package cart

import com.app.features.product.ProductListViewModel

/** After a product is taken out, the listing loads again. */
class CartResultCallback(private val viewModel: ProductListViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.reload()
    }
}
