/*
 * Describes the initiateOtpLogin mutation, which sends one required phone_number string to
 * initiateOTPLogin. The field has no selection set, so the response holds only that field's scalar
 * value. The number is written as the single variable, and the reply is parsed through
 * InitiateOtpLoginAdapter.
 */
package app.graphql

import app.graphql.adapters.InitiateOtpLoginAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class InitiateOtpLoginMutation(
    val phone_number: String
) : Mutation<Mutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
    override fun id(): String = OPERATION_ID
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("phone_number")
        // phone_number is non-null here, matching String! in the document; the string is sent
        // exactly as given, with no formatting or checks.
        StringAdapter.toJson(writer, customScalarAdapters, phone_number)
    }

    /**
     * The root type is Mutation here, unlike the query operations, which use Query.
     */
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<Mutation.Data> = InitiateOtpLoginAdapter.obj(false) as Adapter<Mutation.Data>

    companion object {
        const val OPERATION_ID: String = "af824558e19db50b036514b2c2613f4a45e9eeb98ee7051c59a63532f034842f"

        const val OPERATION_NAME: String = "initiateOtpLogin"

        const val OPERATION_DOCUMENT: String = "mutation initiateOtpLogin(\$phone_number: String!) { initiateOTPLogin(phone_number: \$phone_number) }"
    }
}
