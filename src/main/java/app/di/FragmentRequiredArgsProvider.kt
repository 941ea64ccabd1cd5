/*
 * Supplies a fragment's arguments as a no-argument function for injection, and fails with
 * IllegalStateException naming the fragment when the arguments are null.
 */
package app.di

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.text.ToStringSuffixWriter

class FragmentRequiredArgsProvider(
    val fragment: Fragment,
    val index: Int
) : Function0<Bundle> {

    override fun invoke(): Bundle {
        return fragment.getArguments()
            ?: throw IllegalStateException(
                ToStringSuffixWriter.concat(
                    "Fragment ",
                    fragment,
                    " has null arguments"
                )
            )
    }
}
