package phonenumber

/** The phone number a code is asked for or changed to. */
data class OtpRequestParams(val phoneNumber: String)
