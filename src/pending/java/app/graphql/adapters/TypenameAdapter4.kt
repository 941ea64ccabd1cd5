package app.graphql.adapters

import app.cart2.OfferAdapter
import app.graphql.FeaturedOffer

object TypenameAdapter4 : Z3.a_2<FeaturedOffer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
    /**
     * Reads __typename, then parses the offer fragment from the same reader with OfferAdapter.
     */
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): FeaturedOffer {
        var typeName: String? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> typeName = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // Keep this call after the __typename loop and before OfferAdapter.fromJson, because both
        // read from the same reader.
        reader.N0()
        val offerFragment = OfferAdapter.fromJson(reader, customScalarAdapters)
        // typeName must have been read, otherwise the !! throws.
        return FeaturedOffer(
            typeName = typeName!!,
            offerFragment = offerFragment
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: FeaturedOffer) {
        writer.name("__typename")
        Z3.c_2.a.F(writer, customScalarAdapters, value.typeName)
        OfferAdapter.toJson(writer, customScalarAdapters, value.offerFragment)
    }
}
