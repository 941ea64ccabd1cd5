/*
 * Converts the token pair returned by an OTP login, a token and a refreshToken, between JSON and
 * LoginByOtp.
 */
package app.graphql.adapters

import app.graphql.LoginByOtp
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object TokenPairAdapter : Adapter<LoginByOtp> {
  private val RESPONSE_NAMES = FieldNames.of("token", "refreshToken")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginByOtp) {
    writer.name("token")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.token)
    writer.name("refreshToken")
    Adapters.scalarAdapter.write(writer, customScalarAdapters, value.refreshToken)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginByOtp {
    var __token: String? = null
    var __refreshToken: String? = null
    // selectName index 0 is token and 1 is refreshToken, matching the order in RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __token = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> __refreshToken = Adapters.scalarAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // token is passed through as read and may be null. refreshToken is asserted with !!, so a
    // response lacking refreshToken throws here.
    return LoginByOtp(
      token = __token, 
      refreshToken = __refreshToken!!
    )
  }
}
