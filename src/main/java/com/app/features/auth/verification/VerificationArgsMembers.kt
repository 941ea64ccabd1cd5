/*
 * Adapts the verification arguments and the OTP repository to the names the verification screen
 * uses. authMethod is always PHONE.
 */
package com.app.features.auth.verification

import app.auth.verification.CodeVerificationFragmentArgs
import app.garvorio.OtpRepository
import com.app.core.enums.AuthMethod

val CodeVerificationFragmentArgs.phone: String get() = phoneNumber

val CodeVerificationFragmentArgs.authMethod: AuthMethod get() = AuthMethod.PHONE

fun OtpRepository.getResendDeadline(key: String) = createOtpExpiry(key)
