/*
 * Converts a UidValue to and from a JSON object with a single required string field named uid.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UidAdapter2: Adapter<UidValue> {
  val RESPONSE_NAMES = FieldNames.of("uid")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UidValue
  ) {
    writer.name("uid")
    Adapters.string.write(writer, customScalarAdapters, value.uid)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UidValue {
    var uid: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> uid = Adapters.string.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the object had no uid key, uid is still null and !! throws NullPointerException instead
    // of building a UidValue.
    return UidValue(uid!!)
  }
}
