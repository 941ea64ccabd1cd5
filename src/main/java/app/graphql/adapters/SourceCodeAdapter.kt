/*
 * Converts StoreSource2, which holds only a source_code string, between JSON and Kotlin.
 */
package app.graphql.adapters

import app.graphql.StoreSource2
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object SourceCodeAdapter : Adapter<StoreSource2> {
  private val RESPONSE_NAMES = FieldNames.of("source_code")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreSource2) {
    writer.name("source_code")
    // The JSON key is source_code, while the property is sourceCode.
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.sourceCode)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreSource2 {
    var __sourceCode: String? = null
    while (true) {
      // Index 0 is source_code; anything else ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __sourceCode = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing source_code leaves sourceCode null instead of throwing.
    return StoreSource2(sourceCode = __sourceCode)
  }
}
