/*
 * Describes the transferCreditFromWallet mutation to the Apollo runtime. The amount and phone
 * number given to the constructor are written as variables, and the document passes them to the
 * server in its input object. TransferCreditAdapter parses the returned id into
 * TransferCreditFromWalletData.
 */
package app.graphql

import app.graphql.adapters.TransferCreditAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class TransferCreditFromWalletMutation(val amount: Double, val phoneNumber: String) : Mutation<TransferCreditFromWalletData> {

    override fun id(): String {
        return operationId
    }

    override fun document(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    @Suppress("RegExpRedundantEscape")
    companion object {
        val OPERATION_NAME = "transferCreditFromWallet"
        val QUERY_DOCUMENT = """mutation $OPERATION_NAME(${'$'}amount: Float!, ${'$'}phone_number: String!) { transferCreditFromWallet(input: { amount: ${'$'}amount phone_number: ${'$'}phone_number } ) { id } }"""
        /**
         * Request id.
         */
        const val operationId: String = "dc6cdfe78c405dcf65d65a7efa4f33983639c10267f0d3ba22a4a365bb750bb2"
    }

    /**
     * The amount is a Kotlin Double written for a GraphQL Float; for example, 12.5 goes out as
     * 12.5. The phone variable uses the snake_case name phone_number, which matches the document
     * rather than the property name.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, amount)
        writer.name("phone_number")
        StringAdapter.toJson(writer, customScalarAdapters, phoneNumber)
    }

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<TransferCreditFromWalletData> {
        return TransferCreditAdapter.obj()
    }

    /**
     * toString shows the amount and uses the phone_number spelling, matching the variable name.
     */
    override fun toString(): String = "TransferCreditFromWalletMutation(amount=$amount, phone_number=$phoneNumber)"
}
