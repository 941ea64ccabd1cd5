/*
 * Reads the code verification screen's arguments from a bundle.
 */
package otp

import android.os.Bundle
import app.auth.verification.CodeVerificationFragmentArgs

fun VerificationParams(bundle: Bundle) = CodeVerificationFragmentArgs.fromBundle(bundle)
