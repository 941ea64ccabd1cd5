package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.HomeData
import app.graphql.HomeItems
import d4.d_2
import d4.e_2

object HomePageAdapter:a_2<HomeData>{
    override fun x(
        reader: d_2,
        customScalarAdapters: k_2
    ): HomeData {

        var aboutBlocks: List<PromoBlock?>? = null
        var homeItems:HomeItems? = null

        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                // This is wrapped the same way as in F. aboutBlocks may be null, and so may each
                // block in it.
                0 -> aboutBlocks = c_2.b(c_2.a(c_2.b(c_2.c(PromoBlockAdapter, true)))).x(reader, customScalarAdapters)

                1-> homeItems =c_2.c(ItemsPageAdapter4, false).x(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // homeItems is required, and !! throws NullPointerException if it is absent. aboutBlocks
        // may stay null.
        return HomeData(
            aboutBlocks = aboutBlocks,
            homeItems = homeItems!!
        )
    }

    override fun F(
        writer: e_2,
        customScalarAdapters: k_2,
        value: HomeData
    ) {
        writer.name("aboutBlocks")
        c_2.b(c_2.a(c_2.b(c_2.c(PromoBlockAdapter, true)))).F(writer, customScalarAdapters, value.aboutBlocks)

        writer.name("homeItems")
        c_2.c(ItemsPageAdapter4, false).F(writer, customScalarAdapters, value.homeItems)
    }

    val RESPONSE_NAMES = listOf("aboutBlocks","homeItems")
}
