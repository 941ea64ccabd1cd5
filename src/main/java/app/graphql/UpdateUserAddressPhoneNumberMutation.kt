/*
 * Describes the updateUserAddressPhoneNumber mutation, which sets only the telephone of the
 * customer address with the given id. It then selects the full address back through
 * addressFragment. It writes addressId as an Int and phoneNumber as a string, and parses the reply
 * through UpdateCustomerAddressAdapter3.
 */
package app.graphql

import app.graphql.adapters.UpdateCustomerAddressAdapter3
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class UpdateUserAddressPhoneNumberMutation(
    val addressId: Int,
    val phoneNumber: String
) : Mutation<Mutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
    override fun id(): String =
        OPERATION_ID

    /**
     * Keys are written in declaration order, so addressId = 12 with phoneNumber = "555" gives
     * {"addressId":12,"phoneNumber":"555"}; the document requires both, so neither can be left
     * out.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("addressId")
        IntAdapter.toJson(writer, customScalarAdapters, addressId)
        writer.name("phoneNumber")
        StringAdapter.toJson(writer, customScalarAdapters, phoneNumber)
    }

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<Mutation.Data> = UpdateCustomerAddressAdapter3.obj(false) as Adapter<Mutation.Data>

    companion object {
        const val OPERATION_ID: String =
            "be480e8921fef96e1ba8048e13384df529dd2977ce0d079f556b3a4ccdc7d286"
        const val OPERATION_NAME: String = "updateUserAddressPhoneNumber"
        // addressFragment spreads districtFragment, so both fragment definitions must stay in this
        // string; the aliases availableStore, storeCode and customAttributes rename the server
        // fields in the response.
        const val OPERATION_DOCUMENT: String =
                "mutation updateUserAddressPhoneNumber(\$addressId: Int!, \$phoneNumber: String!) { updateCustomerAddress(id: \$addressId, input: { telephone: \$phoneNumber } ) { __typename ...addressFragment } }  fragment districtFragment on District { id code name availableStore: available_store { id name address phone_number latitude longitude storeSource { storeCode: source_code } } }  fragment addressFragment on CustomerAddress { id firstname lastname telephone region { region region_code region_id } city { id code name } district { __typename ...districtFragment } customAttributes: custom_attributes { attribute_code value } street country_code default_billing default_shipping building floor apartment }"
    }
}
