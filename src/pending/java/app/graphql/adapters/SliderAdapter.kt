package app.graphql.adapters

import app.cart2.FragmentBrandAdapter
import app.graphql.BrandFragmentItem

object SliderAdapter: Z3.a_2<BrandFragmentItem> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): BrandFragmentItem {
        var typename: String? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> typename = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read again from the same object
        reader.N0()
        // The loop stores only __typename, and all other brand fields come from the fragment
        // parser.
        val fragmentBrand = FragmentBrandAdapter.parseFragmentBrand(reader, customScalarAdapters)
        return BrandFragmentItem(
            typename = typename!!,
            fragmentBrand = fragmentBrand
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: BrandFragmentItem) {
        writer.name("__typename")
        Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
        // No writer.name precedes this call, so the fragment's fields land in the same object as
        // __typename.
        FragmentBrandAdapter.toJson(writer, customScalarAdapters, value.fragmentBrand)
    }
}
