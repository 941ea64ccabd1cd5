/*
 * Operation data wrapping the required LoginByOtp result, printed as loginByOTP.
 */
package app.graphql

import app.graphql.api.OperationData

data class LoginByOtpData(
  val loginByOtp: LoginByOtp,
) : OperationData {
  override fun toString(): String = "Data(loginByOTP=$loginByOtp)"
}
