/*
 * Builds a CustomerCart3 from one cart object by reading __typename, rewinding, and passing the
 * whole object to CartAdapter.fromReader for fullCartItems; writing emits __typename and then lets
 * CartAdapter.writeTo add its fields to the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFieldsAdapter : Adapter<app.graphql.CustomerCart3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.CustomerCart3
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        app.cart2.CartAdapter.writeTo(writer, customScalarAdapters, value.fullCartItems)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CustomerCart3 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without this rewind, CartAdapter.fromReader would start where the __typename loop
        // stopped instead of at the object's first key.
        reader.rewind()
        val fullCartItems = app.cart2.CartAdapter.fromReader(reader, customScalarAdapters)
        // typename must have been present, otherwise checkNotNull throws IllegalStateException
        // after the cart fields were already read.
        return app.graphql.CustomerCart3(
            __typename = checkNotNull(typename),
            fullCartItems = fullCartItems
        )
    }
}
