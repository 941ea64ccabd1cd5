/*
 * Defines the GraphQL mutation that changes the customer's first and last name and reads back the
 * customer profile. serializeVariables writes firstName and lastName, and the document maps them
 * to the firstname and lastname inputs of updateCustomerV2. UpdateCustomerV2Adapter decodes the
 * reply into UpdateCustomerV2Data2. The response passes through userFragment, which nests
 * addressFragment and districtFragment, so changing any of those selections also changes what the
 * adapter must read.
 */
package app.graphql

import app.graphql.adapters.UpdateCustomerV2Adapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class UpdateUserNameMutation(
    val firstName: String,
    val lastName: String
) : Mutation<UpdateCustomerV2Data2> {
    /**
     * The names written here must match the document's $firstName and $lastName variables, and
     * both are required non-null strings.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, lastName)
    }

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<UpdateCustomerV2Data2> = UpdateCustomerV2Adapter.obj()

    override fun document(): String  = OperationDocument

    override fun id(): String  = OperationId

    override fun name(): String  = OperationName

    companion object {
        const val OperationId: String = "6c8f514d966ee2ea49c4d1aef6a4a96699033d2e60ee0b8bfda95865cc1ee0a9"

        /**
         * The reply returns the customer with names, contact details, addresses with their region,
         * city and district, reward points, store credit and barcode.
         */
        const val OperationDocument: String = "mutation updateUserName(\$firstName: String!, \$lastName: String!) { updateCustomerV2(input: { firstname: \$firstName lastname: \$lastName } ) { customer { __typename ...userFragment } } }  fragment districtFragment on District { id code name availableStore: available_store { id name address phone_number latitude longitude storeSource { storeCode: source_code } } }  fragment addressFragment on CustomerAddress { id firstname lastname telephone region { region region_code region_id } city { id code name } district { __typename ...districtFragment } customAttributes: custom_attributes { attribute_code value } street country_code default_billing default_shipping building floor apartment }  fragment userFragment on Customer { firstname lastname date_of_birth wishlists { id } phone_number email addresses { __typename ...addressFragment } reward_points { balance { points money { value } } } store_credit { current_balance { currency value } } barcode }"

        const val OperationName: String = "updateUserName"
    }
}
