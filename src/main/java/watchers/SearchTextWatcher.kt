/*
 * Updates the clear button from afterTextChanged alone, after each edit has been applied; the
 * other two callbacks do nothing.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.app.features.product.ProductPageFragment

/** Shows the clear button only while the search field has text. */
class SearchTextWatcher(private val fragment: ProductPageFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as empty; GONE also frees the button's layout space.
        fragment.binding.searchLayout.clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
