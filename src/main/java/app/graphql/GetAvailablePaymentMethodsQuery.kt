/*
 * Builds the getAvailablePaymentMethods query, which reads the code and title of each available
 * payment method on the cart given by cartId. CartAdapter10 parses the response, and cartId is
 * always written as a required string.
 */
package app.graphql

import app.graphql.api.Query2
import app.graphql.adapters.CartAdapter10

data class GetAvailablePaymentMethodsQuery(val cartId: String) : Query2 {

    override val operationId = "c8afd8c313fd27009b38a2d321a1c267e4617174f1deeb5d888b21e8b53d2fc3"

    override val queryDocument = "query getAvailablePaymentMethods(\$cartId: String!) { cart(cart_id: \$cartId) { available_payment_methods { code title } } }"

    override fun name(): String = "getAvailablePaymentMethods"

    override fun `adapter`(): ResponseAdapter<Data2> {
        return adapter(CartAdapter10, false)
    }

    override fun `serializeVariables`(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
        writer.name("cartId")
        stringAdapter.toJson(writer, customScalarAdapters, cartId)
    }
}
