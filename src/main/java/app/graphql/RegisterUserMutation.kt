/*
 * Describes the registerUser mutation, which runs createCustomer, to the Apollo runtime. The
 * constructor fields are the variables: four required strings that are always written, and an
 * optional group id that is written only when present. The document fixes customer_source to the
 * literal android rather than taking it as a variable. CreateCustomerAdapter parses the returned
 * created_at into RegisterUserData.
 */
package app.graphql

import app.graphql.adapters.CreateCustomerAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class RegisterUserMutation(
        val firstName: String,
        val lastName: String,
        val emailAddress: String,
        val phoneNumber: String,
        val groupId: Optional<Int?>
) : Mutation<RegisterUserData> {

    override fun id(): String = operationId

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME


    @Suppress("RegExpRedundantEscape")
    companion object {
        val OPERATION_NAME = "registerUser"
        /**
         * The lambda is invoked at once, so QUERY_DOCUMENT is a plain String built by joining two
         * literals; the variable names declared here must match those written in
         * serializeVariables.
         */
        val QUERY_DOCUMENT = { "mutation ${OPERATION_NAME}(\$firstName: String!, \$lastName: String!, \$emailAddress: String!, \$phoneNumber: String!, \$groupId: Int) { createCustomer(input: { firstname: \$firstName lastname: \$lastName email: \$emailAddress phone_number: \$phoneNumber group_id: \$groupId customer_source: \"android\"" + " } ) { customer { created_at } } }" }()
        /**
         * Request id.
         */
        val operationId: String = "3467280167ee04ffbe3ce66485902c6278b6bcc1f7646236270483a4818b1c09"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, lastName)
        writer.name("emailAddress")
        StringAdapter.toJson(writer, customScalarAdapters, emailAddress)
        writer.name("phoneNumber")
        StringAdapter.toJson(writer, customScalarAdapters, phoneNumber)
        // The group id is only sent when a value was given.
        if (groupId is Optional.Present) {
            writer.name("groupId")
            // A present null is still written, as an explicit JSON null, while Optional.Absent
            // leaves groupId out of the variables; the document allows this because groupId is a
            // nullable Int there.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, groupId)
        }
    }

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<RegisterUserData> = CreateCustomerAdapter.obj()
}
