/*
 * Converts GetSdkToken to and from JSON with three required fields: the sdk_token and
 * response_message strings and the success boolean. Each when branch tests a name's position in
 * RESPONSE_NAMES.
 */
package app.graphql.adapters

import app.graphql.GetSdkToken
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SdkTokenResultAdapter : Adapter<GetSdkToken> {

  val RESPONSE_NAMES = listOf("sdk_token", "success", "response_message")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSdkToken {
    lateinit var sdkToken: String
    lateinit var responseMessage: String
    // The Boolean is nullable only to detect absence. The !! below throws NullPointerException if
    // success never arrived, while a missing string throws UninitializedPropertyAccessException.
    var success: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> sdkToken = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> responseMessage = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Named arguments are used, so their order here (responseMessage before success) need not
    // match RESPONSE_NAMES or the constructor.
    return GetSdkToken(
        sdkToken = sdkToken,
        responseMessage = responseMessage,
        success = success!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSdkToken) {
    // Output follows RESPONSE_NAMES order (sdk_token, success, response_message), not the argument
    // order of the constructor call above.
    writer.name("sdk_token")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sdkToken)
    writer.name("success")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    writer.name("response_message")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.responseMessage)
  }
}
