/*
 * Describes the rateOrder mutation, which submits ratings for one order and reads back the order
 * number, each rating's name and value, and the comment. serializeVariables writes orderId,
 * criteria and comment as separate variables. The document then nests them into one input object
 * for rateOrder.
 */
package app.graphql

import app.graphql.adapters.RateOrderAdapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.api.ResponseAdapter
import shop.input.RateCriteriaInput
import shop.input.adapter.InputAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class RateOrderMutation(
    val orderId: Int,
    val criteria: List<RateCriteriaInput?>,
    val comment: String
) : Mutation {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): ResponseAdapter = Adapters.obj(RateOrderAdapter, false) as ResponseAdapter

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("orderId")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, orderId)
        writer.name("criteria")
        // The list is required but its items may be null, which matches [RateCriteriaInput]! in
        // the document. Each non-null item goes through the rate criteria input adapter.
        Adapters.list(Adapters.nullable(Adapters.obj(InputAdapters.rateCriteriaInputAdapter, false)))
            .writeList(writer, customScalarAdapters, criteria)
        writer.name("comment")
        // comment is declared String! in the document, so it is written without a nullable
        // wrapper.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, comment)
    }

    override fun operationId(): String = "8c7f236b426ad94648550abaa1af593c4a52c58e1f9e8e4c525b1ac3be0bb904"

    override fun document(): String = "mutation rateOrder(\$orderId: Int!, \$criteria: [RateCriteriaInput]!, \$comment: String!) { rateOrder(input: { order_id: \$orderId criteria: \$criteria orderComment: \$comment } ) { number orderRate { name rate } orderComment } }"

    override fun name(): String = "rateOrder"
}
