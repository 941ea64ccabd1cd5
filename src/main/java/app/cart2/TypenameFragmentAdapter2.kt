/*
 * Converts PageOffer, whose typename and offer fragment share one JSON object. fromJson reads
 * __typename, rewinds, and always hands the whole object to OfferAdapter, with no type condition.
 */
package app.cart2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object TypenameFragmentAdapter2 : Adapter<PageOffer> {
    val keys = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageOffer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        OfferAdapter.RESPONSE_NAMES // read, value not used
        OfferAdapter.toJson(writer, customScalarAdapters, value.fragmentOffer)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageOffer {
        var typename: String? = null
        while (true) {
            when (reader.selectName(keys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets OfferAdapter read fields that the typename loop has already consumed.
        reader.rewind()
        val fragmentOffer = OfferAdapter.fromJson(reader, customScalarAdapters)
        // typename is checked only here, after the offer has been read, so a missing __typename
        // throws a NullPointerException at this point.
        return PageOffer(typename = typename!!, fragmentOffer = fragmentOffer)
    }
}
