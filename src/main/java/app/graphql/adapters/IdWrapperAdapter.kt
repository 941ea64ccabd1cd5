/*
 * Maps a cart object holding only a required string id to CartIdentity and back, reading fields
 * until selectName returns an index outside RESPONSE_NAMES.
 */
package app.graphql.adapters

import app.graphql.CartIdentity
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** cart { id }. */
object IdWrapperAdapter : Adapter<CartIdentity> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartIdentity {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws a NullPointerException when the object has no id field, so a cart without
        // one fails to parse instead of yielding a CartIdentity.
        return CartIdentity(id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartIdentity) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
