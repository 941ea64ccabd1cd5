/*
 * VisibilityAnimatorListener hides one view of the listing when an animation finishes. The start,
 * cancel and repeat callbacks do nothing.
 */
package app.ui.widget

import android.animation.Animator
import android.view.View
import com.app.ui.CartButtonProductListing

class VisibilityAnimatorListener(
    private val listing: CartButtonProductListing,
    private val listingState: Int,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) { }

    override fun onAnimationEnd(animation: Animator) {
        // 0 hides the quantity layout, any other value the add-to-cart icon
        when (listingState) {
            // Hiding only at the end lets the animated view remain visible while it plays.
            0 -> this.listing.qtyLayout.visibility = View.GONE
            else -> this.listing.addToCartIV.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) { }

    override fun onAnimationRepeat(animation: Animator) { }
}
