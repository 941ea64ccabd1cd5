/*
 * Reads and writes a FeaturedOffer, which pairs the object's __typename with an offer that
 * OfferAdapter parses from the same JSON object. write puts __typename first and lets OfferAdapter
 * add its own fields beside it in the same object. read scans for __typename, rewinds, and then
 * hands the whole object to OfferAdapter.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeaturedOfferAdapter : Adapter<FeaturedOffer> {
    val names = listOf("__typename")

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeaturedOffer
    ) {
        writer.name("__typename")
        Adapters.string.write(writer, customScalarAdapters, value.typename)
        OfferAdapter.write(writer, customScalarAdapters, value.fragmentOffer)
    }

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FeaturedOffer {
        var typeName: String? = null
        while (reader.selectName(names) == 0) {
            typeName = Adapters.string.read(reader, customScalarAdapters)
        }
        // Go back to the start of the object so the fragment adapter sees all fields
        reader.rewind()
        // typeName!! throws if __typename was not matched before the first selectName result other
        // than 0.
        return FeaturedOffer(
            typename = typeName!!,
            fragmentOffer = OfferAdapter.read(reader, customScalarAdapters)
        )
    }
}
