/*
 * Gives CodeVerificationViewModel the second name OtpVerificationViewModel; both refer to one
 * class.
 */
package app.auth.verification

typealias OtpVerificationViewModel = CodeVerificationViewModel
