/*
 * Converts Value, an object holding one optional double under the key value.
 */
package app.graphql.adapters

import app.graphql.Value
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueAdapter : Adapter<Value> {
  val RESPONSE_NAMES = FieldNames.of("value")

  override  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Value {
    var value: Double? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is "value"; the loop stops when selectName returns any other result.
        0 -> value = Adapters.doubleAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // value is not asserted, so an object without the key produces Value(value = null) rather than
    // failing.
    return Value(value = value)
  }

  override  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Value) {
    writer.name("value")
    // value.value is the double held inside the Value parameter, not the parameter itself.
    Adapters.doubleAdapter.write(writer, customScalarAdapters, value.value)
  }
}
