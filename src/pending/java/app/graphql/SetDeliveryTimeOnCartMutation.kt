package app.graphql

import app.graphql.adapters.SetDeliveryScheduleAdapter

/**
 * Variable names written in b() must match the $-names declared in d(). A mismatch leaves a
 * required variable unset.
 */
data class SetDeliveryTimeOnCartMutation(
    val cartId: String,
    val deliveryDayDate: String,
    val deliveryIntervalId: Int,
    val districtId: Int,
) : Z3.r_2 {
    override fun a(): Jb.g_2<Z3.t_2> = Z3.c_2.c(
        SetDeliveryScheduleAdapter, false
    )

    /**
     * Input keys are snake_case server fields, so deliveryDayDate is sent as delivery_day.
     */
    override fun d(): String =
        "mutation setDeliveryTimeOnCart(\$cartId: String!, \$deliveryDayDate: String!, \$deliveryIntervalId: Int!, \$districtId: Int!) { setDeliveryScheduleOnCart(input: { district_id: \$districtId cart_id: \$cartId delivery_day: \$deliveryDayDate delivery_interval_id: \$deliveryIntervalId } ) { cart { id delivery_schedule { day from to } } } }"

    /**
     * Matches the operation name declared in d().
     */
    override fun name(): String = "setDeliveryTimeOnCart"

    override fun c(): String = "59b0637baf5bffd003c5d7f87615b6777ba0c823f5a6105f9f855c114f88bb26"

    override fun b(
        writer: d4.e_2,
        customScalarAdapters: Z3.k_2,
    ) {
        writer.name("cartId")
        Z3.c_2.a.F(writer, customScalarAdapters, cartId)
        writer.name("deliveryDayDate")
        Z3.c_2.a.F(writer, customScalarAdapters, deliveryDayDate)
        writer.name("deliveryIntervalId")
        Z3.c_2.b.F(writer, customScalarAdapters, deliveryIntervalId)
        writer.name("districtId")
        Z3.c_2.b.F(writer, customScalarAdapters, districtId)
    }

}
