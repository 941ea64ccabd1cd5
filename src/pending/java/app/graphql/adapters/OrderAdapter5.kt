package app.graphql.adapters

import app.cart2.OrderAdapter2
import app.graphql.OrderDetailsItem

object OrderAdapter5 : Z3.a_2<OrderDetailsItem> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
    /**
     * Reads __typename first, then passes the same reader to OrderAdapter2 for the fragment
     * fields.
     */
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): OrderDetailsItem {
        var typeName: String? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> typeName = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // Keep this call after the __typename loop and before OrderAdapter2.fromJson, since both
        // read from the same reader.
        reader.N0()
        val orderDetailsFragment = OrderAdapter2.fromJson(reader, customScalarAdapters)
        // typeName must have been read, or the !! throws.
        return OrderDetailsItem(
            typeName = typeName!!,
            orderDetailsFragment = orderDetailsFragment
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: OrderDetailsItem) {
        writer.name("__typename")
        Z3.c_2.a.F(writer, customScalarAdapters, value.typeName)
        // The fragment's fields are written by OrderAdapter2 after __typename.
        OrderAdapter2.toJson(writer, customScalarAdapters, value.orderDetailsFragment)
    }
}
