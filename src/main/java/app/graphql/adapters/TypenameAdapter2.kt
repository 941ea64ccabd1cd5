/*
 * Builds CartFragment3 by reading one object twice. The first pass reads its __typename, and after
 * rewinding, CheckoutAdapter reads the fragment fields. Writing mirrors this by emitting
 * __typename and then letting CheckoutAdapter write into the same object.
 */
package app.graphql.adapters

import app.cart2.CheckoutAdapter
import app.graphql.CartFragment3
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object TypenameAdapter2 : Adapter<CartFragment3> {
    private val FIELD_NAMES = FieldNames.of("__typename")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartFragment3 {
        var __typename: String? = null

        while (reader.selectName(FIELD_NAMES) == 0) {
            __typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
        }

        // Returns the reader to the start of the current object, so CheckoutAdapter reads from the
        // beginning, including any fields read before the rewind.
        reader.rewind()
        val cartPriceFragment = CheckoutAdapter.fromReader(reader, customScalarAdapters)
        return CartFragment3(
            __typename!!,
            cartPriceFragment
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartFragment3) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        // No key is written before this call, so the fragment's output goes straight into the
        // object that already holds __typename.
        CheckoutAdapter.writeTo(writer, customScalarAdapters, value.cartPriceFragment)
    }
}
