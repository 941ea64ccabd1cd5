/*
 * Maps a cart object to CartDetails by reading its __typename and then letting CartSummaryAdapter
 * read the whole object again for the basicCartItems part. toJson writes the typename and then the
 * summary fields into the same object, in the same split.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.cart2.CartSummaryAdapter
import app.graphql.CartDetails
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedNodeAdapter2: Adapter<CartDetails> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CartDetails {

        var typename: String? = null

        loop@while (true) {
            // The loop ends when selectName returns anything other than 0; the remaining fields
            // are left to CartSummaryAdapter after the rewind.
            when (reader.selectName(FIELD_NAME_LIST)){
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        val basicCartItems = CartSummaryAdapter
            .fromReader(reader, customScalarAdapters)

        // A missing __typename makes !! throw a NullPointerException, after the summary has
        // already been read.
        return CartDetails(
            __typename = typename!!,
            basicCartItems = basicCartItems
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartDetails) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        val basicCartItems = value.basicCartItems
        CartSummaryAdapter.writeTo(writer, customScalarAdapters, basicCartItems)
    }

    val FIELD_NAME_LIST = listOf("__typename")
}
