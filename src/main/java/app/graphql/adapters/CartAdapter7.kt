/*
 * Reads and writes RemoveItemFromCartData2, which holds a single required cart that
 * TypedNodeAdapter2 converts in both directions.
 */
package app.graphql.adapters

import app.graphql.CartDetails
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.RemoveItemFromCartData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object CartAdapter7 : Adapter<RemoveItemFromCartData2> {
    private val FIELD_NAMES = FieldNames.of("cart")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveItemFromCartData2 {
        var cart: CartDetails? = null

        // Only index 0 keeps the loop going, and a repeated cart key overwrites the earlier one.
        while (reader.selectName(FIELD_NAMES) == 0) {
            cart = Adapters.adapterOf(TypedNodeAdapter2, true).read(reader, customScalarAdapters)
        }

        // A response without a cart key leaves cart null, so the !! throws.
        return RemoveItemFromCartData2(
            cart!!
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveItemFromCartData2) {
        writer.name("cart")
        Adapters.adapterOf(TypedNodeAdapter2, true).write(writer, customScalarAdapters, value.cart)
    }
}
