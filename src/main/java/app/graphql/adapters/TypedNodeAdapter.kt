/*
 * Reads an upsertMissingItemReplacement object in two passes into UpsertMissingItemReplacement:
 * first its __typename, then the whole object again through CartDataAdapter as the substitution.
 * Writing puts __typename first and lets CartDataAdapter add its fields to the same object.
 */
package app.graphql.adapters

import app.cart2.CartDataAdapter
import app.graphql.UpsertMissingItemReplacement
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** upsertMissingItemReplacement { __typename ...substitution }. */
object TypedNodeAdapter : Adapter<UpsertMissingItemReplacement> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertMissingItemReplacement {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without rewinding, CartDataAdapter would start where the first loop stopped and miss
        // earlier fields. This needs a reader that can rewind.
        reader.rewind()
        val substitution = CartDataAdapter.fromJson(reader, customScalarAdapters)
        // Throws a NullPointerException if __typename never appeared.
        return UpsertMissingItemReplacement(typename!!, substitution)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsertMissingItemReplacement) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CartDataAdapter.toJson(writer, customScalarAdapters, value.substitution)
    }
}
