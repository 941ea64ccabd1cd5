package app.graphql.adapters

import app.graphql.DismissOrderRatingData

object DismissOrderRatingAdapter: Z3.a_2<DismissOrderRatingData> {
    /**
     * Branch numbers in the reader below follow the order of this list.
     */
    val RESPONSE_NAMES = listOf(
        "dismissOrderRating"
    )

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): DismissOrderRatingData {
        var dismissOrderRating: Boolean? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> dismissOrderRating = Z3.c_2.d.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing dismissOrderRating throws NullPointerException here.
        return DismissOrderRatingData(
            dismissOrderRating = dismissOrderRating!!
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: DismissOrderRatingData) {
        writer.name("dismissOrderRating")
        Z3.c_2.d.F(writer, customScalarAdapters, value.dismissOrderRating)
    }
}
