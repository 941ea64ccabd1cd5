/*
 * Shows recent searches when the empty product search field gains focus.
 */
package focus

import android.view.View
import com.app.features.product.Event
import com.app.features.product.ProductPageFragment

/** Focusing an empty search field shows the recent searches. */
class FocusChangeHandler(private val fragment: ProductPageFragment, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val vm = fragment.viewModel
        // Losing focus or any non-blank text does nothing; text of only spaces counts as blank.
        if (hasFocus && fragment.binding.searchLayout.searchEditText.text.isNullOrBlank()) {
            // The list is read from the repository again on each focus.
            vm.dispatch(Event.OnShowRecentSearches(vm.recentSearchRepository.recentSearches()))
        }
    }
}
