/*
 * Describes the navigation from the registration screen to code verification, packing its four
 * values into a Bundle under fixed keys that the receiving screen reads back. The Bundle is
 * rebuilt on every read of arguments, and mode and address are stored as Parcelable or
 * Serializable depending on which interface their declared classes implement.
 */
package app.auth.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.core.enums.VerificationMode
import com.app.core.models.AppShippingAddress
import com.app.features.auth.R
import java.io.Serializable

data class ActionToCodeVerification(
    val mode: VerificationMode,
    val phoneNumber : String,
    val address : AppShippingAddress?,
    val groupId: Int = 0
) : NavDirections {
    override val actionId: Int
        get() = R.id.actionRegisterFragmentToCodeVerificationFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() = Bundle().apply {
            // The branch is picked from the declared class VerificationMode, not from the runtime
            // value; if that class implements neither interface, reading arguments throws
            // UnsupportedOperationException.
            when {
                Parcelable::class.java.isAssignableFrom(VerificationMode::class.java)
                -> putParcelable("mode", this@ActionToCodeVerification.mode as Parcelable)

                Serializable::class.java.isAssignableFrom(VerificationMode::class.java) ->
                    putSerializable("mode", this@ActionToCodeVerification.mode as Serializable)

                else -> throw UnsupportedOperationException(
                    VerificationMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            putString("phoneNumber" , phoneNumber)

            when {
                // address is nullable, so the cast keeps a null and the key is still written,
                // holding null.
                Parcelable::class.java.isAssignableFrom(AppShippingAddress::class.java)
                -> putParcelable("address", this@ActionToCodeVerification.address as Parcelable?)

                Serializable::class.java.isAssignableFrom(AppShippingAddress::class.java) ->
                    putSerializable("address", this@ActionToCodeVerification.address as Serializable?)

                else -> throw UnsupportedOperationException(
                    AppShippingAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }


            // groupId is written even when it holds the default 0.
            putInt("groupId", groupId)
        }

    override fun toString(): String =
        "ActionRegisterFragmentToCodeVerificationFragment(mode=$mode, phoneNumber=$phoneNumber, address=$address, groupId=$groupId)"
}
