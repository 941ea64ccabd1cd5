/*
 * Holds the access token and refresh token returned by an OTP login.
 */
package app.orders2

data class CustomerToken(
    val token: String,
    val refreshToken: String
)
