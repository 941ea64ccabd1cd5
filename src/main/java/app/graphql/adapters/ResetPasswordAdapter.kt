/*
 * Maps the top-level resetPassword field, a nullable string, to ResetPasswordData and back.
 */
package app.graphql.adapters

import app.graphql.ResetPasswordData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object ResetPasswordAdapter : Adapter<ResetPasswordData> {
  val responseKeys: List<String> = listOf("resetPassword")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordData {
    var resetPassword: String? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // A JSON null and a missing resetPassword key both leave the value null, and neither case
        // throws.
        0 -> resetPassword = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ResetPasswordData(
      resetPassword = resetPassword
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ResetPasswordData
  ) {
    writer.name("resetPassword")
    // The key is always written, with null emitted when resetPassword is null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.resetPassword)
  }
}
