package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.OrderNumber
import app.graphql.PlaceOrder
import d4.d_2
import d4.e_2

object OrdersFieldAdapter : a_2<PlaceOrder> {
    val names = listOf("orders")

    override fun x(reader: d_2, customScalarAdapters: k_2): PlaceOrder {
        var orders: List<OrderNumber?>? = null
        while (true) {
            when (reader.L0(names)) {
                0 -> {
                    orders = c_2.a(
                        c_2.b(
                            c_2.c(OrderNumberAdapter2, false)
                        )
                    ).x(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // orders!! throws when the orders key is absent, though single list entries may be null.
        return PlaceOrder(
            orders = orders!!,
        )
    }

    /**
     * Writes through p rather than F; the adapter chain must match the one in x.
     */
    override fun F(writer: e_2, customScalarAdapters: k_2, value: PlaceOrder) {
        writer.name("orders")
        c_2.a(
            c_2.b(
                c_2.c(OrderNumberAdapter2, false)
            )
        ).p(writer, customScalarAdapters, value.orders)
    }
}
