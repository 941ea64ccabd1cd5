/*
 * Converts a GrandTotalRecord to and from a JSON object that holds one required double under the
 * key value.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScalarValueAdapter: Adapter<GrandTotalRecord> {
  val RESPONSE_NAMES = FieldNames.of("value")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GrandTotalRecord
  ) {
    writer.name("value")
    Adapters.double.write(writer, customScalarAdapters, value.value)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GrandTotalRecord {
    var value: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = Adapters.double.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a value key, value stays null and !! throws NullPointerException; {"value": 12.5}
    // yields GrandTotalRecord(12.5).
    return GrandTotalRecord(value!!)
  }
}
