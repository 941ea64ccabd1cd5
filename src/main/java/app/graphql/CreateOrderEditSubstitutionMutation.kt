/*
 * Describes the GraphQL mutation that creates an order-edit substitution from a single
 * CreateSubstitutionInput. The client writes the variables with serializeVariables and sends
 * document() or operationId(). It then parses the reply through adapter(), which covers the new
 * substitution's id and its order's stock source code.
 */
package app.graphql

import app.graphql.adapters.CreateOrderEditSubstitutionAdapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.api.ResponseAdapter
import shop.input.CreateSubstitutionInput
import shop.input.adapter.InputAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class CreateOrderEditSubstitutionMutation(
    val input: CreateSubstitutionInput
) : Mutation {
    /**
     * Response parsing starts at a field named "data" whose type is the Mutation object.
     */
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): ResponseAdapter = Adapters.obj(CreateOrderEditSubstitutionAdapter, false) as ResponseAdapter

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The input is required, so it is written through a non-nullable object adapter.
        Adapters.obj(InputAdapters.createSubstitutionInputAdapter, false).toJson(writer, customScalarAdapters, input)
    }

    override fun operationId(): String = "de69d4c58b4dfaed86c81548ff245f192fc606fcec8a16e9802ac94ca4886aac"

    override fun document(): String = "mutation createOrderEditSubstitution(\$input: CreateSubstitutionInput!) { createOrderEditSubstitution(input: \$input) { id order { stock_source { source_code } } } }"

    override fun name(): String = "createOrderEditSubstitution"
}
