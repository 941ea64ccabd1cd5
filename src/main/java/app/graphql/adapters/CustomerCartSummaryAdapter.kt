/*
 * Turns a cart object into CartInfo by capturing __typename, rewinding, and letting
 * CheckoutAdapter read the cart price fragment from the same object. toJson writes __typename and
 * then, through CheckoutAdapter.writeTo, the fragment's fields. CartFieldAdapter2 calls this
 * adapter through obj(..., true), and that buffering is what makes the rewind possible.
 */
package app.graphql.adapters

import app.cart2.CheckoutAdapter
import app.graphql.CartInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CustomerCartSummaryAdapter : Adapter<CartInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartInfo {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Other keys are passed over in this scan and picked up by CheckoutAdapter after
                // the rewind.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // the fragment reads its fields from the start of the same object
        reader.rewind()

        val checkout = CheckoutAdapter.fromReader(reader, customScalarAdapters)
        // typename!! throws if the object has no __typename.
        return CartInfo(
            typename!!,
            checkout
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        with(CheckoutAdapter) {
            writeTo(writer, customScalarAdapters, value.cartPriceFragment)
        }
    }
}
