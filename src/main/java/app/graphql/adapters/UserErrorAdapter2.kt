/*
 * Converts one user-facing error between JSON and UserError3. code is an ErrorCode enum parsed
 * from its raw string with safeValueOf and written back as rawValue, and message is a plain
 * string. Both keys are required.
 */
package app.graphql.adapters

import app.graphql.UserError3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.ErrorCode

object UserErrorAdapter2 : Adapter<UserError3> {

  val RESPONSE_NAMES: List<String> = listOf("code", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserError3 {
    var code: ErrorCode? = null
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The !! throws if nextString() returns null for code.
        0 -> code = ErrorCode.safeValueOf(reader.nextString()!!)
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing code or message throws a NullPointerException.
    return UserError3(
      code = code!!,
      message = message!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserError3,
  ) {
    writer.name("code")
    writer.value(value.code.rawValue)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
