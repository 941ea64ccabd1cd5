/*
 * Reads a featured offer by taking its __typename and then re-reading the whole object as an offer
 * fragment with OfferAdapter, storing both in FeaturedOffer. It follows the same two-pass pattern
 * as OrderAdapter5. toJson mirrors this by writing __typename first and then the fragment's fields
 * into the same object.
 */
package app.graphql.adapters

import app.cart2.OfferAdapter
import app.graphql.FeaturedOffer
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter4 : Adapter<FeaturedOffer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedOffer {
        var typeName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without rewind, OfferAdapter would start where the __typename loop stopped and miss
        // earlier fields. Rewinding needs a reader that can replay the object.
        reader.rewind()
        val offerFragment = OfferAdapter.fromJson(reader, customScalarAdapters)
        // typeName!! throws if the object had no __typename.
        return FeaturedOffer(
            typename = typeName!!,
            fragmentOffer = offerFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedOffer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        OfferAdapter.toJson(writer, customScalarAdapters, value.fragmentOffer)
    }
}
