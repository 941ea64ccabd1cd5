/*
 * Builds a GraphQL mutation that cancels an order. serializeVariables writes the order number and
 * the reason as String variables. document() supplies the text that maps them into the
 * cancelCustomerOrder input. CancelCustomerOrderAdapter reads the reply, which is a bare field
 * with no sub-selection.
 */
package app.graphql

import app.graphql.adapters.CancelCustomerOrderAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class CancelOrderMutation(
    val orderNumber: String,
    val cancelReason: String,
) : Mutation<Mutation.Data> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<Mutation.Data> = CancelCustomerOrderAdapter.obj(false) as Adapter<Mutation.Data>

    /**
     * Writes only the name/value pairs, so the caller must open and close the enclosing JSON
     * object. Each name must match a $variable in document(); for example, orderNumber "100" is
     * written as "orderNumber":"100".
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        writer.name("orderNumber")
        StringAdapter.toJson(writer, customScalarAdapters, orderNumber)
        writer.name("cancelReason")
        StringAdapter.toJson(writer, customScalarAdapters, cancelReason)
    }

    override fun document(): String =
            "mutation cancelOrder(${'$'}orderNumber: String!, ${'$'}cancelReason: String!) { cancelCustomerOrder(input: { order_id: ${'$'}orderNumber cancellation_reason: ${'$'}cancelReason } ) }"

    override fun name(): String = "cancelOrder"

    /**
     * Fixed literal, so editing document() leaves it unchanged.
     */
    override fun id(): String = "178bfc7845b8a21a87a322a7b913e02ad436580186d39c170f99ae807dc651f5"
}
