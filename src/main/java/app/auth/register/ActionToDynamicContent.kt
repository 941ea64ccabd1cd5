/*
 * Describes the navigation from the registration screen to the dynamic-content screen, carrying
 * only the mode under the key "mode" in a Bundle rebuilt on each read of arguments.
 */
package app.auth.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.core.enums.DynamicContentMode
import com.app.features.auth.R
import java.io.Serializable

data class ActionToDynamicContent(val mode: DynamicContentMode) : NavDirections {
    override val actionId: Int
        get() = R.id.actionRegisterFragmentToDynamicContentFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            @Suppress("UNCHECKED_CAST")
            when {
                Parcelable::class.java.isAssignableFrom(DynamicContentMode::class.java) ->
                    putParcelable("mode", mode as Parcelable)

                Serializable::class.java.isAssignableFrom(DynamicContentMode::class.java) ->
                    putSerializable("mode", mode as Serializable)

                else -> throw UnsupportedOperationException(
                    DynamicContentMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String = "ActionRegisterFragmentToDynamicContentFragment(mode=$mode)"
}
