/*
 * Describes a navigation action that carries a single image URL. arguments puts it in a Bundle
 * under "imageUrl", and equality and hashing depend only on that URL, so two actions with the same
 * URL compare equal.
 */
package app.product.merge

import android.os.Bundle
import androidx.navigation.NavDirections
import util.ToStringHelper

class ActionProductDetailsToImageZoom(@JvmField val imageUrl: String) : NavDirections {

    override val actionId: Int
        get() = 2131296439

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a new Bundle, so callers never share one instance.
            val bundle = Bundle()
            bundle.putString("imageUrl", imageUrl)
            return bundle
        }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ActionProductDetailsToImageZoom) {
            return false
        }
        val other = obj
        return if (imageUrl != other.imageUrl) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return imageUrl.hashCode()
    }

    override fun toString(): String {
        return ToStringHelper.build(
            StringBuilder("ActionProductDetailsFragmentImageZoomDialog(imageUrl="),
            imageUrl,
            ")"
        )
    }
}
