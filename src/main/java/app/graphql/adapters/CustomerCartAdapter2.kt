/*
 * Builds a CustomerCart2 from one JSON object in two passes: a scan that keeps only __typename,
 * then a rewind so CartSummaryAdapter.fromReader reads the cart-summary fragment from the object's
 * start. toJson writes __typename and then, through writeTo, the fragment's fields, all inside the
 * object opened by the caller. CustomerCartFieldAdapter wraps this adapter with obj(..., true),
 * which supplies the buffered reader that the rewind depends on.
 */
package app.graphql.adapters

import app.cart2.CartSummaryAdapter
import app.graphql.CustomerCart2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CustomerCartAdapter2 : Adapter<CustomerCart2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCart2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // the fragment reads its fields from the start of the same object
        reader.rewind()

        val basicCartItems = CartSummaryAdapter.fromReader(reader, customScalarAdapters)
        // typename!! throws when the object carries no __typename.
        return CustomerCart2(
            typename!!,
            basicCartItems
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCart2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        with(CartSummaryAdapter) {
            writeTo(writer, customScalarAdapters, value.basicCartItems)
        }
    }
}
