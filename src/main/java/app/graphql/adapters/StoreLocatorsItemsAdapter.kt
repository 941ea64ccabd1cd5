/*
 * Reads a storeLocators object into StoreLocators and writes it back. Its items field is an
 * optional list of optional stores, each parsed by StoreAdapter inside its own object.
 */
package app.graphql.adapters

import app.graphql.StoreLocation
import app.graphql.StoreLocators
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** storeLocators { items { ... } }, each store read by [StoreAdapter]. */
object StoreLocatorsItemsAdapter : Adapter<StoreLocators> {
    val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreLocators {
        var items: List<StoreLocation?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read this chain from the inside out: StoreAdapter for each store, obj(false)
                // around each store object, nullable() for each entry, list() over the array, and
                // nullable() for the array as a whole.
                0 -> items = StoreAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing items field leaves items null.
        return StoreLocators(items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreLocators) {
        writer.name("items")
        StoreAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
}
