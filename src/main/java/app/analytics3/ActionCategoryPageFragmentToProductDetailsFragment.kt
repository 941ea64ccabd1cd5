/*
 * Navigation action to the product details screen that puts urlKey and the flash-sale flag into
 * its bundle; being a data class, it compares by both values.
 */
package app.analytics3

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionCategoryPageFragmentToProductDetailsFragment(
    val urlKey: String,
    val isFlashSale: Boolean
) : NavDirections {

    override val actionId: Int
        get() = 2131296368

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("urlKey", urlKey)
            bundle.putBoolean("isFlashSale", isFlashSale)
            return bundle
        }
}
