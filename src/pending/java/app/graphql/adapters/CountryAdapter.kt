package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.cart2.RegionsAdapter
import app.graphql.CountryRef
import d4.d_2
import d4.e_2

object CountryAdapter : a_2<CountryRef> {
    val names = listOf("__typename")

    override fun x(reader: d_2, customScalarAdapters: k_2): CountryRef {
        var typename: String? = null
        while (true) {
            when (reader.L0(names)) {
                0 -> typename = c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // Runs after the typename loop and before RegionsAdapter reads from the same reader; keep
        // this order.
        reader.N0()

        val countryFragment = RegionsAdapter.fromReader(reader, customScalarAdapters)

        // typename!! throws NullPointerException when __typename never appeared.
        return CountryRef(
            typename = typename!!,
            countryFragment = countryFragment,
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: CountryRef) {
        writer.name("__typename")
        c_2.a.F(writer, customScalarAdapters, value.typename)
        RegionsAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
    }
}
