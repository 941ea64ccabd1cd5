/*
 * Reads and writes AddCommentToMissingItemReplacement, which pairs the object's __typename with a
 * substitution value that CartDataAdapter reads from the same JSON object. Reading makes two
 * passes over one object: first this adapter picks out __typename, then after a rewind
 * CartDataAdapter parses the whole object again. Writing mirrors this: __typename goes first, and
 * CartDataAdapter then appends its fields into the same object.
 */
package app.graphql.adapters

import app.cart2.CartDataAdapter
import app.graphql.AddCommentToMissingItemReplacement
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedFragmentAdapter2 : Adapter<AddCommentToMissingItemReplacement> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddCommentToMissingItemReplacement {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // the fragment fields are read again from the start of the object
        reader.rewind()
        val substitution = CartDataAdapter.fromJson(reader, customScalarAdapters)
        // __typename!! throws if the object carried no "__typename" key.
        return AddCommentToMissingItemReplacement(
           typename = __typename!!,
            substitution = substitution
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddCommentToMissingItemReplacement
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CartDataAdapter.toJson(writer, customScalarAdapters, value.substitution)
    }

    val RESPONSE_KEYS = listOf("__typename")
}
