/*
 * Describes the navigation from login to sign-up, carrying a group id, a registration mode and a
 * phone number. The destination comes from the action id. The arguments getter builds a fresh
 * Bundle on each read, under the keys mode, groupId and phoneNumber. Equality and hashing use the
 * same three values.
 */
package app.login

import com.app.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.core.enums.RegistrationMode
import java.io.Serializable

class LoginToSignUpAction(
    val groupId: Int, val mode: RegistrationMode, val phoneNumber: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_loginFragment_to_signUpFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The mode is stored as Parcelable if RegistrationMode implements it, and otherwise as
            // Serializable. The check is made on the class, so every instance takes the same path.
            if (Parcelable::class.java.isAssignableFrom(RegistrationMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegistrationMode::class.java)) {
                result.putSerializable("mode", mode)
            } else {
                throw UnsupportedOperationException(RegistrationMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("groupId", groupId)
            result.putString("phoneNumber", phoneNumber)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != LoginToSignUpAction::class.java) return false
        other as LoginToSignUpAction
        if (mode != other.mode) return false
        if (phoneNumber != other.phoneNumber) return false
        if (groupId != other.groupId) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination. With mode hash m, phone hash p and groupId 5, the
        // result is 31*(31*m+p)+5, wrapping on Int overflow.
        var result = mode.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + groupId
        return result
    }

    override fun toString(): String {
        return "LoginFragmentToSignUpFragment(mode=$mode, phoneNumber=$phoneNumber, groupId=$groupId)"
    }
}
