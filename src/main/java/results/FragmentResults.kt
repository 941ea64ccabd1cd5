/*
 * Passes fragment results through the parent FragmentManager, so a listener and a sender only meet
 * when they share that parent.
 */
package results

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

object FragmentResults {
    fun setResultListener(fragment: Fragment, requestKey: String, listener: FragmentResultListener) =
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment, listener)

    @JvmStatic
    fun setFragmentResult(fragment: Fragment, requestKey: String, result: android.os.Bundle) =
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)
}
