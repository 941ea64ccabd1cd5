/*
 * Describes the navigation step from the phone number screen to code verification: the action id,
 * plus the mode, phone number and optional address packed into a Bundle. equals, hashCode and
 * toString are written by hand over the same three fields, so two instances with equal fields
 * compare and hash alike.
 */
package u5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.core.enums.VerificationMode
import com.app.core.models.AppShippingAddress
import java.io.Serializable

class PhoneNumberFragmentToCodeVerificationFragment(
    val mode: VerificationMode,
    val phoneNumber: String,
    val address: AppShippingAddress?
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other != null) {
                if (this::class == other::class) {

                    if (this.mode == (other as PhoneNumberFragmentToCodeVerificationFragment).mode) {
                        if (this.phoneNumber == other.phoneNumber) {
                            if (this.address == other.address) {
                                return true
                            }
                        }
                    }

                    return false
                }
            }
        }

        return false
    }

    /**
     * Folds the fields as ((mode*31 + phone)*31 + address)*31, with Int overflow wrapping and a
     * null address counting as 0. For example, hashes 1 and 2 with a null address give (31 + 2)*31
     * = 1023, then 1023*31 = 31713.
     */
    override fun hashCode(): Int {
        var result = this.mode.hashCode() * 31
        val phone = this.phoneNumber
        result = (result + phone.hashCode()) * 31
        val shippingAddress = this.address
        result += if (shippingAddress != null) shippingAddress.hashCode() else 0
        return result * 31
    }

    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(VerificationMode::class.java)) {
                putParcelable("mode", this@PhoneNumberFragmentToCodeVerificationFragment.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VerificationMode::class.java)) {
                putSerializable("mode", this@PhoneNumberFragmentToCodeVerificationFragment.mode as Serializable)
            } else {
                throw UnsupportedOperationException(VerificationMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            putString("phoneNumber", this@PhoneNumberFragmentToCodeVerificationFragment.phoneNumber)
            if (Parcelable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
                // The nullable cast lets a null address through, so the key is written either way,
                // with null as its value when there is no address.
                putParcelable("address", this@PhoneNumberFragmentToCodeVerificationFragment.address as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AppShippingAddress::class.java)) {
                putSerializable("address", this@PhoneNumberFragmentToCodeVerificationFragment.address as Serializable?)
            } else {
                throw UnsupportedOperationException(AppShippingAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // groupId is fixed at 0, here and in toString.
            putInt("groupId", 0)
        }

    override val actionId: Int
        get() = 2131297265


    override fun toString(): String {
        return "PhoneNumberFragmentToCodeVerificationFragment(mode=${this.mode}, phoneNumber=${this.phoneNumber}, address=${this.address}, groupId=0)"
    }
}
