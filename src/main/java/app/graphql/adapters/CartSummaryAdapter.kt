/*
 * Reads and writes a cart summary made of a type name plus the price fields handled by
 * CheckoutAdapter. fromJson collects the type name, rewinds, and passes the whole object to
 * CheckoutAdapter.fromReader. toJson writes the type name and then lets CheckoutAdapter.writeTo
 * add its fields to the same object.
 */
package app.graphql.adapters

import app.cart2.CheckoutAdapter
import app.graphql.Adapter
import app.graphql.Adapters
import app.graphql.Cart3
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartSummaryAdapter : Adapter<Cart3> {
    val RESPONSE_NAMES = listOf(FieldNames.TYPENAME)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Cart3 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Returns to the object's start so that CheckoutAdapter sees every price field, whether it
        // comes before or after the type name.
        reader.rewind()
        val cartPriceFragment = CheckoutAdapter.fromReader(reader, customScalarAdapters)

        // Throws a NullPointerException when the object had no type name.
        return Cart3(
            __typename = typename!!,
            cartPriceFragment = cartPriceFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Cart3
    ) {
        writer.name(FieldNames.TYPENAME)
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CheckoutAdapter.writeTo(
            writer,
            customScalarAdapters,
            value.cartPriceFragment
        )
    }
}
