/*
 * Defines the GraphQL mutation that sets one shipping method, chosen by carrier and method code,
 * on a cart. serializeVariables writes the three constructor values under the names that the
 * document declares. The client then sends the document or its id, and
 * SetShippingMethodsOnCartAdapter decodes the reply into SetShippingMethodsOnCart. The document
 * selects only the cart id back.
 */
package app.graphql

import app.graphql.SetShippingMethodsOnCart as SetShippingMethodOnCartData
import app.graphql.adapters.SetShippingMethodsOnCartAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class SetShippingMethodOnCartMutation(
    val cartId: String,
    val carrierCode: String,
    val methodCode: String
) : Mutation<SetShippingMethodOnCartData> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cartId")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        writer.name("carrierCode")
        StringAdapter.toJson(writer, customScalarAdapters, carrierCode)
        writer.name("methodCode")
        StringAdapter.toJson(writer, customScalarAdapters, methodCode)
    }

    /**
     * The root field is built from only the name data and the Mutation type.
     */
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<SetShippingMethodOnCartData> = SetShippingMethodsOnCartAdapter.obj()

    override fun document(): String  = OperationDocument

    override fun id(): String  = OperationId

    override fun name(): String  = OperationName

    companion object {
        const val OperationId: String = "d3656472a109c6df7fe9e5c016088ba08d1c3540ad2c3b247c050ca08d5e50b0"

        /**
         * Both codes go into a one-element shipping_methods list, so each call sets exactly one
         * carrier and method pair.
         */
        const val OperationDocument: String = "mutation setShippingMethodOnCart(\$cartId: String!, \$carrierCode: String!, \$methodCode: String!) { setShippingMethodsOnCart(input: { cart_id: \$cartId shipping_methods: [{ carrier_code: \$carrierCode method_code: \$methodCode } ] } ) { cart { id } } }"

        const val OperationName: String = "setShippingMethodOnCart"
    }
}
