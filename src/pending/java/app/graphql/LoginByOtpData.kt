package app.graphql

data class LoginByOtpData(
  val loginByOtp: LoginByOtp,
) : Z3.t_2 {
  /**
   * The printed key uses the GraphQL spelling loginByOTP, not the property name.
   */
  override fun toString(): String = "Data(loginByOTP=$loginByOtp)"
}
