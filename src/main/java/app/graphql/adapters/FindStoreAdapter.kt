/*
 * Maps the findStore response to FindStoreData. The store is read by StoreAdapter2 as an
 * unbuffered, nullable object.
 */
package app.graphql.adapters

import app.graphql.Adapters
import app.graphql.FindStoreData
import app.graphql.StoreData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FindStoreAdapter : Adapter<FindStoreData> {
    val RESPONSE_NAMES = listOf("findStore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindStoreData {
        var stores: StoreData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The JSON field findStore is held in a local called stores and typed StoreData.
                0 -> stores = Adapters.nullable(Adapters.obj(StoreAdapter2, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing or null findStore leaves stores null.
        return FindStoreData(stores = stores)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindStoreData) {
        writer.name("findStore")
        Adapters.nullable(Adapters.obj(StoreAdapter2, false)).toJson(writer, customScalarAdapters, value.stores)
    }
}
