/*
 * Converts an Amount3 to and from a JSON object with one optional numeric "value" key. write
 * always emits the key, and read stops at the first selectName result other than 0.
 */
package app.cart2
import app.graphql.Amount3

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmountAdapter : Adapter<Amount3> {
  val RESPONSE_NAMES = FieldNames.of("value")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Amount3) {
    writer.name("value")
    Adapters.nullableDouble.write(writer, customScalarAdapters, value.value)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount3 {
    var value: Double? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = Adapters.nullableDouble.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // No !! is applied, so {} yields Amount3(value = null) instead of throwing, and a repeated
    // "value" key keeps the last one read.
    return Amount3(
      value = value
    )
  }
}
