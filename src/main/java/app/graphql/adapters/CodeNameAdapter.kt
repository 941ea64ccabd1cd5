/*
 * Converts an object with required "code" and "name" strings to ApplicableEvoucher and back.
 */
package app.graphql.adapters

import app.graphql.ApplicableEvoucher
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CodeNameAdapter : Adapter<ApplicableEvoucher> {
  val RESPONSE_NAMES: List<String> = listOf(
    "code", "name"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplicableEvoucher {
    var code: String? = null
    var name: String? = null
    // Fields may arrive in any order. Each is stored by its index, a repeated name overwrites the
    // earlier value, and reading stops once selectName returns an index with no branch.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required: if either one is missing, its !! throws a NullPointerException
    // before the object is built.
    return ApplicableEvoucher(
      code = code!!,
      name = name!!
    )
  }

  /**
   * Writes only the name/value pairs, always code then name. It never opens or closes an object,
   * so the caller must already be inside one.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApplicableEvoucher
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
