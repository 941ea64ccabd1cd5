/*
 * Converts the result of the resendOTP operation, a single required boolean, to and from
 * ResendOtpData.
 */
package app.graphql.adapters

import app.graphql.ResendOtpData
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ResendOtpAdapter : Adapter<ResendOtpData> {
  val RESPONSE_NAMES = listOf("resendOTP")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ResendOtpData,
  ) {
    writer.name("resendOTP")
    boolean.write(writer, customScalarAdapters, value.resendOtp)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResendOtpData {
    var resendOtp: Boolean? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The key must match "resendOTP" exactly, including the capital OTP, or it is skipped.
        0 -> resendOtp = boolean.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing or null resendOTP value makes !! throw NullPointerException.
    return ResendOtpData(
      resendOtp!!
    )
  }
}
