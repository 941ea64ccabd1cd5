/*
 * Holds the login result: a nullable token and a required refresh token.
 */
package app.graphql

data class LoginByOtp(
  val token: String?,
  val refreshToken: String,
) {
  override fun toString(): String = "LoginByOTP(token=$token, refreshToken=$refreshToken)"
}
