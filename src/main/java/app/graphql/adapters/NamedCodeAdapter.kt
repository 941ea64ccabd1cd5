/*
 * Converts a Region with id, name, code and is_active fields between JSON and Kotlin, using one
 * scalar adapter per field.
 */
package app.graphql.adapters

import app.graphql.Region
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object NamedCodeAdapter : Adapter<Region> {
  /**
   * The position of each name here is the index that selectName returns: 0 for id, 1 for name, 2
   * for code and 3 for is_active. The when branches below depend on this order.
   */
  private val RESPONSE_NAMES = FieldNames.of("id", "name", "code", "is_active")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Region) {
    writer.name("id")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
    writer.name("code")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.code)
    writer.name("is_active")
    // The JSON key is is_active, while the property is isActive.
    Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isActive)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Region {
    var __id: Int? = null
    var __name: String? = null
    var __code: String? = null
    var __isActive: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = Adapters.intAdapter.read(reader, customScalarAdapters)
        1 -> __name = Adapters.stringAdapter.read(reader, customScalarAdapters)
        2 -> __code = Adapters.stringAdapter.read(reader, customScalarAdapters)
        3 -> __isActive = Adapters.booleanAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is passed as read, without !!, so any field missing from the response becomes
    // null in the Region.
    return Region(
            id = __id,
            name = __name,
            code = __code,
            isActive = __isActive
    )
  }
}
