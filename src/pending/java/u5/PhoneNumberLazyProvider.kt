/*
 * Supplies the phone number fragment's lazily built values, chosen by index. Index 0 gives
 * PhoneNumberScreenArgs read from the fragment's bundle, and any other index gives
 * CommonUtils.createParameters built from the fragment's args.
 */
package u5

import android.os.Bundle
import androidx.navigation.NavArgsLazy
import com.app.features.auth.phonenumber.PhoneNumberFragment
import app.di.FragmentArgsProvider
import app.di.NavEntryHolder
import app.util.CommonUtils

class PhoneNumberLazyProvider(val fragment: PhoneNumberFragment, val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        if (this.index == 0) {
            // Only forces the lazy value; it must not be null
            (this.fragment.phoneNumberArgsLazy as Lazy<*>).value as NavEntryHolder
            // A new NavArgsLazy is made on each call, so the bundle is parsed through fromBundle
            // every time.
            val args = NavArgsLazy(PhoneNumberFragmentArgs::class) {
                FragmentArgsProvider(this.fragment, 1).invoke() as Bundle
            }.value
            return PhoneNumberScreenArgs(args.mode, args.originalPhoneNumber, args.address)
        } else {
            return CommonUtils.createParameters(this.fragment.getArgs().mode, this.fragment.getArgs().address, this.fragment.getArgs().originalPhoneNumber)
        }
    }
}
