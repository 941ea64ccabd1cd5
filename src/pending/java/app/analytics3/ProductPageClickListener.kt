/*
 * Click handler for the product page whose behaviour depends on action: 0 passes the fragment to
 * L8.d_2, 1 opens search, and any other value resets the search box.
 */
package app.analytics3

import android.view.View
import com.app.features.product.Event
import com.app.features.product.ProductPageFragment

class ProductPageClickListener(val fragment: ProductPageFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.navigator
                L8.d_2.r(fragment).q()
            }
            1 -> fragment.openSearch()
            else -> {
                // Resetting hides the keyboard, clears the input and hides the clear button, then
                // asks the view model to show every stored recent search.
                fragment.hideKeyboard()
                fragment.binding.searchLayout.searchInput.text.clear()
                fragment.binding.searchLayout.clearButton.visibility = 8
                val viewModel = fragment.viewModel
                viewModel.sendEvent(Event.OnShowRecentSearches(viewModel.recentSearches.getAll()))
            }
        }
    }
}
