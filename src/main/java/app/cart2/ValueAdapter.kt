/*
 * Converts app.graphql.Value to and from a JSON object whose only field, value, is an optional
 * double.
 */
package app.cart2
import app.graphql.Value

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueAdapter: Adapter<Value> {
  val RESPONSE_NAMES = FieldNames.of("value")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Value
  ) {
    writer.name("value")
    Adapters.nullableDouble.write(writer, customScalarAdapters, value.value)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Value {
    var value: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = Adapters.nullableDouble.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike ScalarValueAdapter, a missing value is not an error: {} yields Value(null), and
    // {"value": 3.0} yields Value(3.0).
    return Value(value)
  }
}
