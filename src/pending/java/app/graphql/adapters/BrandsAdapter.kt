package app.graphql.adapters

import app.graphql.Brands
import app.graphql.BrandsData

object BrandsAdapter: Z3.a_2<BrandsData> {
    val RESPONSE_NAMES = listOf(
        "brands"
    )

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): BrandsData {
        var brands: Brands? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> brands = Z3.c_2.c(PaginatedItemsAdapter, false).x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // brands is required, and a response without it throws NullPointerException here.
        return BrandsData(
            brands = brands!!
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: BrandsData) {
        // This key literal must match RESPONSE_NAMES so written output reads back.
        writer.name("brands")
        Z3.c_2.c(PaginatedItemsAdapter, false).F(writer, customScalarAdapters, value.brands)
    }
}
