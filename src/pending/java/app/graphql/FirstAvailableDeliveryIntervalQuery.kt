package app.graphql

import app.graphql.adapters.DeliveryIntervalAdapter

/**
 * districtId is a non-null Int, matching \$districtId: Int! in the document.
 */
data class FirstAvailableDeliveryIntervalQuery(
    val districtId: Int
) : Z3.y_2 {
    /**
     * The result is a list of intervals, not a single interval.
     */
    override fun a(): Jb.g_2<List<DeliveryInterval>> {
        return Z3.c_2.c(DeliveryIntervalAdapter, false)
    }

    override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
        // Written directly, with no optional wrapper, because the variable is required.
        writer.name("districtId")
        Z3.c_2.b.F(writer, customScalarAdapters, this.districtId)
    }

    override fun c(): String {
        return "00f46993574e3ca0adc778fc951a881cb15f2af0ff85350ae5d90200be9d41e3"
    }

    override fun d(): String {
        return "query firstAvailableDeliveryInterval(\$districtId: Int!) { firstAvailableDeliveryInterval(districtId: \$districtId) { day from to } }"
    }

    override fun name(): String {
        return "firstAvailableDeliveryInterval"
    }
}
