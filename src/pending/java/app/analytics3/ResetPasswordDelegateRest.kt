/*
 * Serves three callback interfaces with one object, and each method casts target to the type it
 * needs. Only the methods matching target's real type can run; the others throw
 * ClassCastException.
 */
package app.analytics3

import F2.ItemCallback
import com.app.features.product.ProductPageFragment
import og.TextFormatter

/**
 * Shared callback adapter; each interface method forwards to [target].
 */
class ResetPasswordDelegateRest(val target: Any) : ItemCallback<Any?>, oe.n_2<Any, String>, oe.f_2 {

    override fun onItem(item: Any?) {
        (target as ProductPageCallback).invoke(item)
    }

    override fun apply(p0: Any): String {
        return (target as TextFormatter).invoke(p0) as String
    }

    override fun c() {
        (target as ProductPageFragment).viewModel.loadNextPage()
    }
}
