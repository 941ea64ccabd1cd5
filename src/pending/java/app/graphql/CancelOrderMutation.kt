package app.graphql

import app.graphql.adapters.CancelCustomerOrderAdapter

data class CancelOrderMutation(
    val orderNumber: String,
    val cancelReason: String,
) : Z3.r_2 {
    override fun a() = Z3.c_2.c(CancelCustomerOrderAdapter, false)

    /**
     * Keys written here must match $orderNumber and $cancelReason declared in d(); both are
     * String!, so neither may be left out.
     */
    override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2): Unit {
        writer.name("orderNumber")
        Z3.c_2.a.F(writer, customScalarAdapters, orderNumber)
        writer.name("cancelReason")
        Z3.c_2.a.F(writer, customScalarAdapters, cancelReason)
    }

    /**
     * orderNumber is sent to the server as order_id.
     */
    override fun d(): String =
            "mutation cancelOrder(${'$'}orderNumber: String!, ${'$'}cancelReason: String!) { cancelCustomerOrder(input: { order_id: ${'$'}orderNumber cancellation_reason: ${'$'}cancelReason } ) }"

    override fun name(): String = "cancelOrder"

    override fun c(): String = "178bfc7845b8a21a87a322a7b913e02ad436580186d39c170f99ae807dc651f5"
}
