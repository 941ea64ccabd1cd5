/*
 * Wraps the optional customerSubstitution field in ApiCountResult. Its object goes to
 * CartTimerAdapter for both reading and writing.
 */
package app.graphql.adapters

import app.graphql.ApiCountResult
import app.graphql.CustomerSubstitution3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerSubstitutionAdapter4 : Adapter<ApiCountResult> {
  val responseKeys: List<String> = listOf("customerSubstitution")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApiCountResult {
    var customerSubstitution: CustomerSubstitution3? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // The value is read through nullable(), so a JSON null or a missing key leaves
        // customerSubstitution null rather than failing.
        0 -> customerSubstitution = CartTimerAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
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
    // The key is always written, and it carries null when customerSubstitution is null.
    CartTimerAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.customerSubstitution)
  }
}
