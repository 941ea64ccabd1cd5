/*
 * Decodes an ApplyLoyaltyPoints in two passes: the __typename first, then, after rewinding, the
 * full object via CheckoutAdapter into a CartPriceFragment.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.cart2.CartPriceFragment
import app.cart2.CheckoutAdapter
import app.graphql.ApplyLoyaltyPoints
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedValueAdapter : Adapter<ApplyLoyaltyPoints> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyLoyaltyPoints {
        var typename: String? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind resets a buffered reader to the start of the object, so CheckoutAdapter reads the
        // same fields that the typename loop walked over.
        reader.rewind()

        val cartPriceFragment: CartPriceFragment = CheckoutAdapter.fromReader(reader, customScalarAdapters)

        // typename!! throws NullPointerException if __typename is missing.
        return ApplyLoyaltyPoints(
            __typename = typename!!,
            cartPriceFragment = cartPriceFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyLoyaltyPoints) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes the fragment's fields into the same object, after __typename, through
        // CheckoutAdapter.writeTo.
        CheckoutAdapter.writeTo(writer, customScalarAdapters, value.cartPriceFragment)
    }
}
