/*
 * Describes the changeEmail mutation. serializeVariables writes the email and password values, and
 * UpdateCustomerEmailAdapter decodes the reply into UpdateCustomerEmail. The document limits that
 * reply to customer.created_at. Both variables are declared String! in the document, so both must
 * always be written, in the same names.
 */
package app.graphql

import app.graphql.adapters.UpdateCustomerEmailAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class ChangeEmailMutation(
    val email: String,
    val password: String
) : Mutation<UpdateCustomerEmail> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<UpdateCustomerEmail> = UpdateCustomerEmailAdapter.obj(false) as Adapter<UpdateCustomerEmail>

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, email)
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, password)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String =
                "7e2347ac61d90b668fa488ee3d5c1c8d24b74a16d55d0ad46688346d0c9b5583"

        /**
         * The \$ escapes keep Kotlin from reading $email and $password as string templates, so the
         * literal GraphQL variable names stay in the document.
         */
        val OPERATION_DOCUMENT: String =
                "mutation changeEmail(\$email: String!, \$password: String!) { updateCustomerEmail(email: \$email, password: \$password) { customer { created_at } } }"

        val OPERATION_NAME: String = "changeEmail"
    }
}
