package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object BrandOfferAdapter : a_2<Offer2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun x(reader: d_2, customScalarAdapters: k_2): Offer2 {
        var typename: String? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> typename = c_2.a.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewind so the fragment is read from the same object
        reader.N0()
        val fragmentBrandOffer = CartTimerItemAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes the !! throw, even if the fragment read succeeded.
        return Offer2(
            typename = typename!!,
            fragmentBrandOffer = fragmentBrandOffer
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: Offer2) {
        writer.name("__typename")
        c_2.a.F(writer, customScalarAdapters, value.typename)
        // The fragment's fields go into the same JSON object, written right after __typename, with
        // no key of their own.
        CartTimerItemAdapter.toJson(writer, customScalarAdapters, value.fragmentBrandOffer)
    }
}
