/*
 * Maps the store response field to StoreData. StoreAddressAdapter reads and writes the store
 * object itself, and a null store passes through as null.
 */
package app.graphql.adapters

import app.graphql.Store
import app.graphql.StoreData
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object StoreAdapter2 : Adapter<StoreData> {
  private val RESPONSE_NAMES = FieldNames.of("store")
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreData) {
    writer.name("store")
    // Wrapping obj in nullable lets a JSON null bypass StoreAddressAdapter in both directions.
    Adapters.nullable(Adapters.obj(StoreAddressAdapter,
        false)).write(writer, customScalarAdapters, value.store)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreData {
    var __store: Store? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __store = Adapters.nullable(Adapters.obj(StoreAddressAdapter,
            false)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no assertion, so an absent store field also yields null.
    return StoreData(store = __store)
  }
}
