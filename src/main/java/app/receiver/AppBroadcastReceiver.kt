/*
 * Handles the SMS Retriever broadcast for code verification. On a successful status it keeps only
 * the digits of the message and takes the first four as the code. It types that code into the
 * verification fragment's pin view, hides the soft keyboard and asks the fragment's view model to
 * verify it. The when has only an else branch, so every mode takes this same path.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import com.app.features.auth.databinding.FragmentVerificationBinding
import com.app.features.auth.verification.CodeVerificationFragment
import com.google.android.gms.common.api.Status

class AppBroadcastReceiver(
    val target: Any?,
    val mode: Int
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (mode) {
            else -> {
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent?.action) {
                    val extras = intent.extras!!
                    // A status code of 0 is the Play services success code, so failed or timed-out
                    // retrievals fall through with no action.
                    if ((extras["com.google.android.gms.auth.api.phone.EXTRA_STATUS"] as Status?)?.statusCode == 0) {
                        var messageString = extras["com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"] as String?
                        if (messageString != null) {
                            // For example, "Code: 12 34, ok56" becomes "123456" here and then
                            // "1234" after take(4).
                            val cleanCode = messageString.filter { it.isDigit() }
                            messageString = cleanCode.trim().toString()
                        }
                        // take(4) keeps a shorter string whole, so "12" stays "12".
                        val code = messageString?.let { it.take(4) }
                        
                        if (code != null) {
                            // The target must be a CodeVerificationFragment, or the cast throws.
                            val fragment = target as CodeVerificationFragment
                            (fragment.binding as FragmentVerificationBinding).pinCodeView.setTypedCode(code)
                            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow((fragment.binding as FragmentVerificationBinding).pinCodeView.windowToken, 0)
                                
                            // The code is read back from pinCodeView, so verification uses what
                            // the view holds after setTypedCode.
                            fragment.verificationViewModel.verifyOtp(
                                (fragment.binding as FragmentVerificationBinding).pinCodeView.typedCode,
                                fragment.params.address,
                                fragment.params.groupId
                            )
                        }
                    }
                }
                return
            }
        }
    }
}
