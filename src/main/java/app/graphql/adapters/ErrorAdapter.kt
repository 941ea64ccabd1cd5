/*
 * Converts a user error object with an enum code and a message into UserError2 and back. The code
 * travels as its raw string: toJson writes rawValue, and fromJson looks the string up among
 * ErrorCode.values().
 */
package app.graphql.adapters

import app.graphql.UserError2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.ErrorCode

object ErrorAdapter : Adapter<UserError2> {

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserError2,
    ) {
        writer.name("code");
        writer.value(value.code.rawValue)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UserError2 {

        var code: ErrorCode? = null
        var message: String? = null

        while (true) {
            val __typename = reader.selectName(RESPONSE_KEYS)
            when (__typename) {
                // A string that matches no known rawValue becomes ErrorCode.UNKNOWN__ instead of
                // causing a failure.
                0 -> code = reader.nextString()!!.let { rawValue ->
                    ErrorCode.values().find { it.rawValue == rawValue } ?: ErrorCode.UNKNOWN__
                }
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. If either key was missing, the matching !! throws
        // NullPointerException.
        return UserError2(code = code!!, message = message!!)
    }

    val RESPONSE_KEYS = listOf("code", "message")
}
