/*
 * Maps the loginByOTP response field to LoginByOtpData, delegating the nested token object to
 * TokenPairAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.LoginByOtp
import app.graphql.LoginByOtpData
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object LoginByOtpAdapter : Adapter<LoginByOtpData> {
  private val RESPONSE_NAMES = FieldNames.of("loginByOTP")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginByOtpData) {
    // The JSON name is loginByOTP, which is spelled differently from the Kotlin property
    // loginByOtp, so both strings must be kept exactly as they are.
    writer.name("loginByOTP")
    Adapters.obj(TokenPairAdapter,
        false).write(writer, customScalarAdapters, value.loginByOtp)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginByOtpData {
    var __loginByOtp: LoginByOtp? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __loginByOtp = Adapters.obj(TokenPairAdapter,
            false).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required; if it is absent, the !! throws.
    return LoginByOtpData(loginByOtp = __loginByOtp!!)
  }
}
