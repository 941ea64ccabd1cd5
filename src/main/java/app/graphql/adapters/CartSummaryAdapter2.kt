/*
 * Parses a cart object in two passes: it first picks out __typename, then rewinds so that
 * CartSummaryAdapter reads the fragment's fields from the same object into BasicCart. Writing
 * mirrors this by emitting __typename and then the fragment's fields into one object. The reader
 * passed in must support rewind, as the buffered reader from obj(adapter, true) does.
 */
package app.graphql.adapters

import app.cart2.CartSummaryAdapter
import app.graphql.BasicCart
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CartSummaryAdapter2 : Adapter<BasicCart> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicCart {
        var typename: String? = null
        while (true) {
            // Other keys are skipped in this scan and read in the second pass after the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // the fragment reads its fields from the start of the same object
        reader.rewind()

        val basicCartItems = CartSummaryAdapter.fromReader(reader, customScalarAdapters)
        // A missing __typename makes typename!! throw, even when the fragment's fields are
        // present.
        return BasicCart(
            typename!!,
            basicCartItems
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicCart) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        with(CartSummaryAdapter) {
            writeTo(writer, customScalarAdapters, value.basicCartItems)
        }
    }
}
