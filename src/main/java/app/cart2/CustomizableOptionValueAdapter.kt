/*
 * Maps a CustomizableValue to and from JSON. Its uid travels under the key
 * customizable_option_value_uid, while label and value keep their own names. All three are
 * non-null strings in both directions.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomizableOptionValueAdapter: Adapter<CustomizableValue> {
  val RESPONSE_NAMES = listOf("customizable_option_value_uid", "label", "value")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomizableValue
  ) {
    writer.name("customizable_option_value_uid")
    Adapters.string.write(writer, customScalarAdapters, value.uid)
    writer.name("label")
    Adapters.string.write(writer, customScalarAdapters, value.label)
    writer.name("value")
    Adapters.string.write(writer, customScalarAdapters, value.value)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomizableValue {
    var uid: String? = null
    var label: String? = null
    var value: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> uid = Adapters.string.read(reader, customScalarAdapters)
        1 -> label = Adapters.string.read(reader, customScalarAdapters)
        2 -> value = Adapters.string.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields must have been read, otherwise !! throws NullPointerException. For example,
    // an object lacking label fails here instead of producing a partial value.
    return CustomizableValue(uid!!, label!!, value!!)
  }
}
