/*
 * Describes the ApplyCashierCode mutation to the Apollo runtime. The id, document and name methods
 * return fixed values. serializeVariables writes the one code variable, and adapter turns the
 * response JSON into ApplyCashierCodeData. The only state is the code passed to the constructor,
 * so two instances with the same code are equal.
 */
package app.graphql

import app.graphql.adapters.ApplyCashierCodeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class ApplyCashierCodeMutation(val code: String) : Mutation<ApplyCashierCodeData> {
    override fun id(): String {
        return "d2e9a780e01015d975b4907af9f1c0442b51ba8b24bc5ee5a74442cb8f5a74d3"
    }

    override fun document(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    /**
     * The variable is written under the name code, which must match the $code declared in
     * QUERY_DOCUMENT; the document passes it on as cashier_code inside the input object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, code)
    }

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<ApplyCashierCodeData> {
        return ApplyCashierCodeAdapter.obj()
    }

    companion object {
        val OPERATION_NAME = "ApplyCashierCode"
        val QUERY_DOCUMENT = """mutation $OPERATION_NAME(${'$'}code: String!) { applyCashierCode(input: { cashier_code: ${'$'}code } ) }"""
    }
}
