/*
 * Builds the fetchCartTierVouchers query, which reads the code and name of each
 * applicable_evouchers entry on the cart given by cartId. CartAdapter2 parses the response, and
 * cartId is always written as a required string.
 */
package app.graphql

import app.graphql.api.Query2
import app.graphql.adapters.CartAdapter2

data class FetchCartTierVouchersQuery(val cartId: String) : Query2 {

    override val operationId = "a52fe3c6f33d17d345b7995bae182d0f7a3554a52fa3990a5323ed024e108b06"

    override val queryDocument = "query fetchCartTierVouchers(\$cartId: String!) { cart(cart_id: \$cartId) { applicable_evouchers { code name } } }"

    override fun name(): String = "fetchCartTierVouchers"

    override fun `adapter`(): ResponseAdapter<Data2> {
        return adapter(CartAdapter2, false)
    }

    override fun `serializeVariables`(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
        writer.name("cartId")
        stringAdapter.toJson(writer, customScalarAdapters, cartId)
    }
}
