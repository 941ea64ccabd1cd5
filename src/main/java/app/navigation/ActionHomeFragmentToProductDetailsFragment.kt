/*
 * Navigation directions to product details that carry a URL key and a flash-sale flag; each read
 * of arguments builds a new Bundle with urlKey as a String and isFlashSale as a Boolean, under
 * keys that match the property names.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionHomeFragmentToProductDetailsFragment(
    val urlKey: String,
    val isFlashSale: Boolean,
) : NavDirections {
    // Resource id of the navigation action
    override val actionId = 2131296408
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("urlKey", this@ActionHomeFragmentToProductDetailsFragment.urlKey)
            putBoolean("isFlashSale", this@ActionHomeFragmentToProductDetailsFragment.isFlashSale)
        }
}
