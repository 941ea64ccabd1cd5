package app.graphql

import app.graphql.adapters.AvailableDeliveryDaysAdapter

data class FetchDeliveryDatesQuery(
    val districtId: Int,
) : Z3.y_2 {
    override fun a(): Jb.g_2<Z3.t_2> =
        Z3.c_2.c(AvailableDeliveryDaysAdapter, false)

    override fun d(): String =
        "query fetchDeliveryDates(\$districtId: Int!) { availableDeliveryDays(districtId: \$districtId) { day intervals { from to id } } }"

    override fun name(): String = "fetchDeliveryDates"

    override fun c(): String = "c6f76b3d9e45b62ff2ea4a37929613869f8ed3f264a09306f7a7c052be5cd416"

    override fun b(
        writer: d4.e_2,
        customScalarAdapters: Z3.k_2,
    ) {
        // Must match $districtId in d(). The document declares it Int!, and the non-null Int
        // property always supplies it.
        writer.name("districtId")
        Z3.c_2.b.F(writer, customScalarAdapters, districtId)
    }

}
