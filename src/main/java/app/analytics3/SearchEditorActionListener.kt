/*
 * Handles the keyboard search action on the product page. A non-empty query shows the clear
 * button, disposes any pending search subscription, stores the text on the view model and saves it
 * as a recent search.
 */
package app.analytics3

import android.view.KeyEvent
import android.widget.TextView
import com.app.features.product.ProductPageFragment

class SearchEditorActionListener(val fragment: ProductPageFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // 3 is the IME search action
        if (actionId == 3) {
            val text = fragment.binding.searchLayout.searchEditText.text
            if (text.length > 0) {
                fragment.binding.searchLayout.clearButton.visibility = 0
                fragment.searchDisposable?.dispose()
                val viewModel = fragment.viewModel
                val query = fragment.binding.searchLayout.searchEditText.text.toString()
                viewModel.searchText = query
                fragment.saveRecentSearch()
                return true
            }
        }
        // Returning false for other actions or for empty text leaves the event unhandled here.
        return false
    }
}
