/*
 * Describes navigation from the reviews listing to the add-rating screen: a fixed action id plus
 * the four product strings, stored under the same keys that ReviewsListingFragmentArgs.fromBundle
 * reads.
 */
package app.state.transitions

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation action from the reviews listing to the add-rating screen.
 */
data class ActionReviewsListingFragmentToAddRatingFragment(
    val productSku: String,
    val productName: String,
    val productImage: String?,
    val productPrice: String,
) : NavDirections {
    override val actionId: Int get() = 2131296455
    /**
     * Builds a new Bundle on every access, and productImage may be stored as null.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productSku", productSku)
            putString("productName", productName)
            putString("productImage", productImage)
            putString("productPrice", productPrice)
        }
}
