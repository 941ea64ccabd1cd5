package app.cart2

/**
 * Adapter for PageOffer: a "__typename" field followed by the offer fragment, which is read from
 * and written to the same reader and writer.
 */
object TypenameFragmentAdapter2 : Z3.a_2<PageOffer> {
    val keys = listOf("__typename")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: PageOffer) {
        writer.name("__typename")
        Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
        OfferAdapter.responseNames // read, value not used
        OfferAdapter.writeTo(writer, customScalarAdapters, value.fragmentOffer)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): PageOffer {
        var typename: String? = null
        while (true) {
            // Index 0 is the only field taken here. Any other result ends the loop and leaves the
            // reader for the fragment read below.
            when (reader.L0(keys)) {
                0 -> typename = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.N0()
        val fragmentOffer = OfferAdapter.readFrom(reader, customScalarAdapters)
        // If no "__typename" was seen, typename!! throws NullPointerException.
        return PageOffer(typename = typename!!, fragmentOffer = fragmentOffer)
    }
}
