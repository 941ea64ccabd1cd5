/*
 * Converts StoreSource, the nested storeSource object read by StoreAddressAdapter, which holds a
 * single storeCode. Adapters is aliased to StringValuedAdapters, so the code passes through its
 * intAdapter and is kept as a String?.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.adapters.StringValuedAdapters as Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.StoreSource

object StoreCodeAdapter : Adapter<StoreSource> {
  private val RESPONSE_NAMES = FieldNames.names("storeCode")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoreSource
  ) {
    writer.name("storeCode")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.storeCode)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StoreSource {
    var _storeCode: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _storeCode = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The code is optional: an object without storeCode yields StoreSource(storeCode = null)
    // rather than an error.
    return StoreSource(
      storeCode = _storeCode
    )
  }
}
