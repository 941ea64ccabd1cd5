/*
 * Describes a mutation that sets a cart's shipping address from a saved customer address id and
 * reads back only the cart id. serializeVariables writes cartId as a string and writes addressId
 * through IntAdapter as a JSON number, matching the String! and Int! variables in the document.
 * SetShippingAddressesAdapter decodes the reply into SetShippingAddresses.
 */
package app.graphql

import app.graphql.adapters.SetShippingAddressesAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class SetShippingAddressOnCartMutation(
    val cartId: String,
    val addressId: Int
) : Mutation<SetShippingAddresses> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<SetShippingAddresses> = SetShippingAddressesAdapter.obj(false) as Adapter<SetShippingAddresses>

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        writer.name("cartId")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        writer.name("addressId")
        IntAdapter.toJson(writer, customScalarAdapters, addressId)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String =
                "9ad4ac84ef153877e1354428de63f36a322a9b7edfb6153d6c87d78939661184"

        /**
         * The input object is built inside the document, so the client sends only two scalars. The
         * shipping_addresses list always holds one element, so each call sets exactly one address,
         * taken from customer_address_id.
         */
        val OPERATION_DOCUMENT: String =
                "mutation setShippingAddressOnCart(\$cartId: String!, \$addressId: Int!) { setShippingAddressesOnCart(input: { cart_id: \$cartId shipping_addresses: [{ customer_address_id: \$addressId } ] } ) { cart { id } } }"

        val OPERATION_NAME: String = "setShippingAddressOnCart"
    }
}
