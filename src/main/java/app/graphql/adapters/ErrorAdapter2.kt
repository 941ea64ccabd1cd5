/*
 * Converts a user input error, made of a code and a message, between JSON and UserInputError. The
 * code travels as its raw string value and is turned back into an ErrorCode through safeValueOf
 * when read.
 */
package app.graphql.adapters

import app.graphql.UserInputError
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.ErrorCode as ErrorCode2

internal object ErrorAdapter2 : Adapter<UserInputError> {
  val RESPONSE_NAMES = listOf("code", "message")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, error: UserInputError) {
      writer.name("code")
      // The code is written directly with writer.value on rawValue, not through a string adapter.
      writer.value(error.code.rawValue)
      writer.name("message")
      string.write(writer, customScalarAdapters, error.message)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInputError {
    var code: ErrorCode2? = null
    var message: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
          // nextString()!! throws when the code token yields null. Otherwise the string is passed
          // to safeValueOf unchanged.
          0 -> code = ErrorCode2.safeValueOf(reader.nextString()!!)
          1 -> message = string.read(reader, customScalarAdapters)
          else -> break
      }
    }

    // Both code and message are required, so a missing key throws NullPointerException.
    return UserInputError(
        code = code!!,
        message = message!!
    )
  }
}
