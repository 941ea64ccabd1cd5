/*
 * Maps a StoreCode to and from a JSON object with a single optional string, storeCode. Both
 * methods handle fields only, so the caller opens and closes the object.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StoreCodeAdapter : Adapter<StoreCode> {
    val names = listOf("storeCode")

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StoreCode
    ) {
        writer.name("storeCode")
        Adapters.nullableString.write(writer, customScalarAdapters, value.storeCode)
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StoreCode {
        var storeCode: String? = null
        // An absent or null storeCode gives StoreCode(null) rather than an error, and a repeated
        // key keeps the last string.
        while (reader.selectName(names) == 0) {
            storeCode = Adapters.nullableString.read(reader, customScalarAdapters)
        }

        return StoreCode(storeCode)
    }
}
