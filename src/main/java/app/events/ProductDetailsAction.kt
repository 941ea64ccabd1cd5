/*
 * Navigation directions from the notifications screen to product details. They carry the urlKey in
 * the arguments Bundle, with isFlashSale fixed to false.
 */
package app.events

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.R

data class ProductDetailsAction(val urlKey: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_notificationFragment_to_productDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("urlKey", this.urlKey)
            result.putBoolean("isFlashSale", false)
            return result
        }

    // "isFlashSale" is always false (hash 1237).
    override fun hashCode(): Int {
        // Example: urlKey "a" hashes to 97, giving 97 * 31 + 1237 = 4244.
        return urlKey.hashCode() * 31 + 1237
    }

    override fun toString(): String {
        return "ActionNotificationFragmentToProductDetailsFragment(urlKey=" + urlKey + ", isFlashSale=false)"
    }

}
