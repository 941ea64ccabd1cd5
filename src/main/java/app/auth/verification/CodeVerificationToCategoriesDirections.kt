/*
 * Describes navigation from code verification to the categories screen, packing a mode and an id
 * string into the Bundle under the keys "mode" and "id". Equality and hashing both use these two
 * values.
 */
package app.auth.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.core.enums.CategoryPageMode
import java.io.Serializable

class CodeVerificationToCategoriesDirections(
    private val mode: CategoryPageMode,
    private val id: String
) : NavDirections {

    override val actionId: Int
        get() = 2131296650

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The mode goes in as Parcelable when its class implements Parcelable, and otherwise
            // as Serializable when it implements that.
            val hasParcel = Parcelable::class.java.isAssignableFrom(CategoryPageMode::class.java)
            if (hasParcel) {
                val m = mode
                bundle.putParcelable("mode", m as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CategoryPageMode::class.java)) {
                val m = mode
                bundle.putSerializable("mode", m as Serializable)
            }
            bundle.putString("id", id)
            return bundle
        }

    // Equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != CodeVerificationToCategoriesDirections::class) return false

        val that = other as CodeVerificationToCategoriesDirections
        if (this.id != that.id) return false
        if (this.mode != that.mode) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: hash = 31 * id.hashCode() + mode.hashCode(), which matches equals because
        // equals compares the same two fields.
        var result = id.hashCode()
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun toString(): String =
        "CodeVerificationFragmentToCategoriesFragment(id=${id}, mode=${mode})"
}
