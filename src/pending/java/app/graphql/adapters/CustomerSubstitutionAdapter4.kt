package app.graphql.adapters

import app.graphql.ApiCountResult
import app.graphql.CustomerSubstitution3
import app.graphql.api.Adapter
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.nullable
import app.graphql.api.obj

/**
 * Reads "customerSubstitution" into ApiCountResult. CartTimerAdapter handles the nested object in
 * both directions.
 */
object CustomerSubstitutionAdapter4 : Adapter<ApiCountResult> {
  val responseKeys: List<String> = listOf("customerSubstitution")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApiCountResult {
    var customerSubstitution: CustomerSubstitution3? = null
    loop@ while (true) {
      // selectName returns an index into responseKeys, so branch 0 must stay paired with
      // "customerSubstitution". Any other index ends the loop.
      when (reader.selectName(responseKeys)) {
        0 -> customerSubstitution = nullable(obj(CartTimerAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ApiCountResult(
      customerSubstitution = customerSubstitution
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApiCountResult
  ) {
    writer.name("customerSubstitution")
    nullable(obj(CartTimerAdapter, false)).toJson(writer, customScalarAdapters, value.customerSubstitution)
  }
}
