/*
 * Reads a removeLoyaltyPoints object in two passes and joins the results into
 * RemoveLoyaltyPointsData. The first pass reads its __typename. The second pass, after rewinding,
 * reads the whole object again through CheckoutAdapter to build the cart price fragment.
 */
package app.graphql.adapters

import app.cart2.CheckoutAdapter
import app.graphql.RemoveLoyaltyPointsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** removeLoyaltyPoints { __typename ...cartPriceFragment }. */
object TypedFragmentAdapter : Adapter<RemoveLoyaltyPointsData> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveLoyaltyPointsData {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without rewinding, CheckoutAdapter would start where the first loop stopped. rewind()
        // lets it see every field again from the start, so the reader must be one that can rewind.
        reader.rewind()
        val cartPriceFragment = CheckoutAdapter.fromReader(reader, customScalarAdapters)
        // Throws if __typename never appeared.
        return RemoveLoyaltyPointsData(typename!!, cartPriceFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveLoyaltyPointsData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CheckoutAdapter.writeTo(writer, customScalarAdapters, value.cartPriceFragment)
    }
}
