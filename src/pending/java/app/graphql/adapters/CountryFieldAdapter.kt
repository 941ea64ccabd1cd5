package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CountryField
import app.graphql.CountryRef
import d4.d_2
import d4.e_2

object CountryFieldAdapter : a_2<CountryField> {
    val names = listOf("country")

    /**
     * Unlike the other wrappers here, CountryAdapter is passed true rather than false; keep x and
     * F matching.
     */
    override fun x(reader: d_2, customScalarAdapters: k_2): CountryField {
        var country: CountryRef? = null
        while (true) {
            when (reader.L0(names)) {
                0 -> {
                    country = c_2.b(
                        c_2.c(CountryAdapter, true)
                    ).x(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // country is null when the key is missing.
        return CountryField(
            country = country,
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: CountryField) {
        writer.name("country")
        c_2.b(
            c_2.c(CountryAdapter, true)
        ).F(writer, customScalarAdapters, value.country)
    }
}
