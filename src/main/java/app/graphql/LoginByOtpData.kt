package app.graphql

import com.apollographql.apollo3.api.Operation

data class LoginByOtpData(
  val loginByOtp: LoginByOtp,
) : Operation.Data {
  /**
   * The printed key uses the GraphQL spelling loginByOTP, not the property name.
   */
  override fun toString(): String = "Data(loginByOTP=$loginByOtp)"
}
