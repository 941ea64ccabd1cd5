/*
 * Rebuilds the registration screen's arguments from a Bundle, reading the same keys the navigation
 * writes. A missing or null required value raises IllegalArgumentException at once, so the screen
 * never receives partial arguments; only groupId is optional.
 */
package app.auth.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.core.enums.RegistrationMode
import java.io.Serializable

data class RegistrationFragmentArgs(
    val phoneNumber: String,
    val mode: RegistrationMode,
    val groupId: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationFragmentArgs {
            // Sets the loader used when unparceling stored objects such as mode, so their classes
            // can be resolved.
            bundle.setClassLoader(RegistrationFragmentArgs::class.java.classLoader)
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val _mode : RegistrationMode?
            if (!bundle.containsKey("mode")) {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(RegistrationMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(RegistrationMode::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException
                    // rather than IllegalArgumentException.
                    _mode = bundle.get("mode") as RegistrationMode?
                } else {
                    throw UnsupportedOperationException(RegistrationMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (_mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            }
            // A bundle without "groupId" yields 0, the same default as the constructor; for
            // example, phoneNumber and mode alone give groupId 0.
            val _groupId : Int = if (bundle.containsKey("groupId")) bundle.getInt("groupId") else 0
            return RegistrationFragmentArgs(__phoneNumber, _mode, _groupId)
        }
    }
}
