package callbacks

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.app.core.filters.ProductsFilters
import com.app.features.product.ProductPageFragment

/** The filter screen's result: the listing takes the chosen filters and loads again. */
class FragmentResultHandler(private val fragment: ProductPageFragment, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val filters = result.getParcelable<ProductsFilters>("products_filters") ?: return
        val vm = fragment.viewModel
        vm.filters = filters
        vm.refreshIfIdle()
    }
}
