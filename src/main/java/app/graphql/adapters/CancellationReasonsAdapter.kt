/*
 * Maps the "cancellationReasons" response between JSON and CancellationReasonsData: a required
 * array whose entries may each be null strings. Reading copies the decoded list into a new
 * ArrayList before building the data object. Writing casts the stored value back to List<String?>
 * for the list adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CancellationReasonsData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CancellationReasonsAdapter : Adapter<CancellationReasonsData> {
  val RESPONSE_NAMES = listOf("cancellationReasons")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancellationReasonsData {
    var cancellationReasons: List<String?>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cancellationReasons = NullableStringAdapter.list().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // If the key never appeared, cancellationReasons is still null and the !! throws
    // NullPointerException.
    return CancellationReasonsData(ArrayList(cancellationReasons!!)
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CancellationReasonsData
  ) {
    writer.name("cancellationReasons")
    // The cast assumes the stored value is a List<String?>, which is the type the list adapter
    // writes.
    NullableStringAdapter.list().toJson(writer, customScalarAdapters,
        (value.cancellationReasons as List<String?>))
  }
}
