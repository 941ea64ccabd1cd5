/*
 * Converts a JSON object with a uid and an options list to and from CartItem4.
 * CartItemOptionAdapter handles each Option element. fromJson loops over the matching names, and
 * toJson writes both fields while leaving beginObject and endObject to the caller.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartOptionsAdapter : Adapter<CartItem4> {
    val KEYS = listOf("uid", "options")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItem4 {
        var uid: String? = null
        var options: List<Option?>? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                // Both the list and its elements are nullable, so a JSON null for options, or null
                // entries in it, are kept as null.
                1 -> options = CartItemOptionAdapter.obj(false).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // uid!! throws when the object has no uid, while options stays null if it is absent.
        return CartItem4(
            uid = uid!!,
            options = options
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItem4) {
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("options")
        CartItemOptionAdapter.obj(false).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.options)
    }
}
