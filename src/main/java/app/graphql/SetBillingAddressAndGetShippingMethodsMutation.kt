/*
 * Describes the setBillingAddressAndGetShippingMethods mutation to the Apollo runtime. It sets the
 * cart's billing address from a saved customer address id. In the same round trip it selects the
 * available shipping methods of each shipping address. The cart id and address id are its only
 * state; serializeVariables writes both, and SetBillingAddressOnCartAdapter parses the reply into
 * SetBillingAddressAndGetShippingMethodsData.
 */
package app.graphql

import app.graphql.adapters.SetBillingAddressOnCartAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class SetBillingAddressAndGetShippingMethodsMutation(
        val cartId: String,
        val customerAddressId: Int
) : Mutation<SetBillingAddressAndGetShippingMethodsData> {

    override fun id(): String {
        return operationId
    }

    override fun document(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    companion object {
        val OPERATION_NAME = "setBillingAddressAndGetShippingMethods"
        /**
         * Both variables are required. The shipping-method selection includes the cutoff time, the
         * minimum and maximum days, and the subtotal needed for free shipping, so those fields
         * come back without a second query.
         */
        val QUERY_DOCUMENT = """mutation $OPERATION_NAME(${'$'}cartId: String!, ${'$'}customerAddressId: Int!) { setBillingAddressOnCart(input: { cart_id: ${'$'}cartId billing_address: { customer_address_id: ${'$'}customerAddressId }  } ) { cart { shipping_addresses { available_shipping_methods { available carrier_code carrier_title method_code method_title min_days max_days amount { value } cutoff_time is_after_cutoff_time min_subtotal_for_free_shipping } } } } }"""
        /**
         * Request id.
         */
        const val operationId: String = "cad6fe69d35bcc7d9a2b1392a93b4281f1cf521f2be965737ccf3524fc3d3983"
    }

    /**
     * The names written here must match $cartId and $customerAddressId in the document; the
     * address id is written as a JSON integer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cartId")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        writer.name("customerAddressId")
        IntAdapter.toJson(writer, customScalarAdapters, customerAddressId)
    }

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<SetBillingAddressAndGetShippingMethodsData> {
        return SetBillingAddressOnCartAdapter.obj()
    }

}
