/*
 * Builds the navigation action to product details from one non-null urlKey; the bundle always sets
 * isFlashSale to false.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionGlobalToProductDetailsFragment(
        val urlKey: String
) : NavDirections {
    override val actionId: Int get() {
        return 2131296394
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("urlKey", urlKey)
        bundle.putBoolean("isFlashSale", false)
        return bundle
    }

    /**
     * Equality rests on urlKey alone, and hashCode adds only the constant hash of false, so two
     * instances with the same urlKey are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalToProductDetailsFragment) return false

        if (urlKey != other.urlKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = urlKey.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionGlobalToProductDetailsFragment(urlKey=$urlKey, isFlashSale=false)"
    }

}
