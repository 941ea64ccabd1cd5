/*
 * Carries the address for a delete-address dialog as navigation arguments and builds them from a
 * Bundle. fromBundle sets the class loader, checks that the "address" key exists and that
 * AppShippingAddress is Parcelable or Serializable, then reads and casts the value. It throws on a
 * missing key, an unsupported type or a null value.
 */
package app.ui.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.core.models.AppShippingAddress
import java.io.Serializable

data class DeleteAddressDialogArgs(
    val address: AppShippingAddress,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteAddressDialogArgs {
            // Set before reading, so a Parcelable or Serializable address can be rebuilt with this
            // app's classes.
            bundle.setClassLoader(DeleteAddressDialogArgs::class.java.classLoader)
            if (!bundle.containsKey("address")) {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            val address: AppShippingAddress?
            if (!Parcelable::class.java.isAssignableFrom(AppShippingAddress::class.java) && !Serializable::class.java.isAssignableFrom(
                    AppShippingAddress::class.java
                )
            ) {
                throw UnsupportedOperationException(AppShippingAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A value of another type makes this cast throw ClassCastException, while a stored
                // null passes the cast and is rejected just below.
                address = bundle["address"] as AppShippingAddress?
                if (address == null) {
                    throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
                }
            }
            return DeleteAddressDialogArgs(address)
        }
    }

    override fun toString(): String {
        // The output is labelled DeleteAddressBottomSheetDialogArgs, not with this class's name.
        return "DeleteAddressBottomSheetDialogArgs(" + "address=" + address + ")"
    }
}
