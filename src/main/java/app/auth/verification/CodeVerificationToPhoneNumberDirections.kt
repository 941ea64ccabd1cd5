/*
 * Describes navigation from code verification to the phone number screen, carrying a mode, an
 * optional phone number and an optional address in its Bundle. Both typed values are stored as
 * Parcelable or Serializable depending on what their class implements. An
 * UnsupportedOperationException is thrown when the class implements neither.
 */
package app.auth.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.core.enums.PhoneNumberMode
import com.app.core.models.AppShippingAddress
import java.io.Serializable

class CodeVerificationToPhoneNumberDirections(
    private val mode: PhoneNumberMode,
    private val phoneNumber: String?,
    private val address: AppShippingAddress?
) : NavDirections {

    override val actionId: Int
        get() = 2131296654

    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            if (Parcelable::class.java.isAssignableFrom(PhoneNumberMode::class.java)) {
                bundle.putParcelable("mode", mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhoneNumberMode::class.java)) {
                bundle.putSerializable("mode", mode as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${PhoneNumberMode::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // The phone number is written under the key "originalPhoneNumber", not "phoneNumber",
            // and may be null.
            bundle.putString("originalPhoneNumber", phoneNumber)

            if (Parcelable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
                // A null address is stored as a null entry, since the cast is to a nullable type
                // and lets null through.
                bundle.putParcelable("address", (address as Parcelable?))
            } else if (Serializable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
                bundle.putSerializable("address", address as Serializable?)
            } else {
                throw UnsupportedOperationException("${AppShippingAddress::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means only instances of this class can be equal.
        if (other == null || this::class != other::class) return false

        other as CodeVerificationToPhoneNumberDirections

        if (mode != other.mode) return false
        if (phoneNumber != other.phoneNumber) return false
        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mode.hashCode()
        // Calling hashCode on a null phone number or address yields 0 through Kotlin's nullable
        // hashCode extension, so null fields hash without throwing. For example, with both null
        // the result is 961 * mode.hashCode().
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }

    override fun toString(): String =
        "CodeVerificationFragmentToPhoneNumberFragment(mode=$mode, originalPhoneNumber=$phoneNumber, address=$address)"
}
