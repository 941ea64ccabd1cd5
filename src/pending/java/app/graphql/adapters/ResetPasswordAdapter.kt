package app.graphql.adapters

import app.graphql.ResetPasswordData
import app.graphql.api.Adapter
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.NullableStringAdapter

object ResetPasswordAdapter : Adapter<ResetPasswordData> {
  val responseKeys: List<String> = listOf("resetPassword")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordData {
    // Nullable: an absent or null "resetPassword" leaves this null, and building the result never
    // throws.
    var resetPassword: String? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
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
    // This key must match the one in responseKeys exactly, or a written value will not read back
    // into the same field.
    writer.name("resetPassword")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.resetPassword)
  }
}
