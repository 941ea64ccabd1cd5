/*
 * Converts Offer2 to and from JSON. fromJson takes __typename from the object, rewinds, and lets
 * CartTimerItemAdapter read the fragment fields from that same object. toJson writes __typename
 * and then the fragment fields into one object.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandOfferAdapter : Adapter<Offer2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Offer2 {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewind so the fragment is read from the same object
        reader.rewind()
        val fragmentBrandOffer = CartTimerItemAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required: if the object lacks it, typename!! throws NullPointerException,
        // and this happens after the fragment has already been read.
        return Offer2(
            typename = typename!!,
            fragmentBrandOffer = fragmentBrandOffer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Offer2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No field name is written here, because the fragment adapter adds its own fields to the
        // object the caller opened.
        CartTimerItemAdapter.toJson(writer, customScalarAdapters, value.fragmentBrandOffer)
    }
}
