/*
 * Converts CartFragment4 by pairing the object's __typename with cart summary data that
 * CartSummaryAdapter reads from and writes into the same JSON object. fromJson reads __typename,
 * rewinds, and then lets CartSummaryAdapter.fromReader parse the object from its start. toJson
 * writes __typename and then calls CartSummaryAdapter.writeTo without opening a new object.
 */
package app.graphql.adapters

import app.cart2.CartSummaryAdapter
import app.graphql.CartFragment4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter3 : Adapter<CartFragment4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartFragment4 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // the fragment fields are read again from the start of the object
        reader.rewind()
        // The rewind needs a reader that has buffered the object, such as the map-backed reader
        // that obj(true) provides.
        val basicCartItems = CartSummaryAdapter.fromReader(reader, customScalarAdapters)
        return CartFragment4(
            typename = __typename!!,
            basicCartItems = basicCartItems
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartFragment4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CartSummaryAdapter.writeTo(writer, customScalarAdapters, value.basicCartItems)
    }

    val RESPONSE_KEYS = listOf("__typename")
}
