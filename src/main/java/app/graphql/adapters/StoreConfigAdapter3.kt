/*
 * Maps a response with an optional storeConfig object to StoreConfigData from the model package,
 * and hands the nested object to AppConfigAdapter.
 */
package app.graphql.adapters

import app.graphql.StoreConfig
import model.StoreConfigData
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object StoreConfigAdapter3: Adapter<StoreConfigData> {
  val RESPONSE_NAMES = listOf("storeConfig")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): StoreConfigData {
    var storeConfig: StoreConfig? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // The object is streamed unbuffered. A missing or JSON null storeConfig leaves the
        // property null instead of failing.
        0 -> storeConfig = AppConfigAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return StoreConfigData(
      storeConfig = storeConfig
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StoreConfigData
  ) {
    writer.name("storeConfig")
    // A null storeConfig is written as an explicit JSON null under its name.
    AppConfigAdapter.obj(false).nullable().toJson(
      writer,
      customScalarAdapters,
      value.storeConfig
    )
  }
}
