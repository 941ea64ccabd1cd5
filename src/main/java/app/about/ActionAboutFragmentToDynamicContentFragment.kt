/*
 * Builds the navigation action that opens the dynamic content screen with a DynamicContentMode.
 * The argument bundle is rebuilt on every read of arguments. Two instances are equal whenever
 * their modes are equal.
 */
package app.about

import com.app.R
import android.os.Bundle
import android.os.Parcelable
import com.app.core.enums.DynamicContentMode
import androidx.navigation.NavDirections
import java.io.Serializable

public class ActionAboutFragmentToDynamicContentFragment(
    public val mode: DynamicContentMode,
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_about_fragment_to_dynamic_content_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check is reflective and runs on each read: Parcelable is tried before
            // Serializable, and a type that is neither makes the getter throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(DynamicContentMode::class.java)) {
                // The mode is stored under the key "mode", so the receiving side must read that
                // exact key.
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DynamicContentMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                throw UnsupportedOperationException(DynamicContentMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionAboutFragmentToDynamicContentFragment) return false
        if (mode != other.mode) return false
        return true
    }

    /**
     * hashCode uses mode only, so it stays consistent with equals.
     */
    public override fun hashCode(): Int {
        var result = mode.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionAboutFragmentToDynamicContentFragment(mode=$mode)"
    }
}
