package app.graphql

import app.adapter.TypeAdapter
import app.graphql.adapters.AdditionalItemMutationAdapter

data class UpsertMultipleAdditionalItemMutation(val input: Optional<Any?>) : Mutation {

    override val operationId = "3d3b1a88c53fd2f5d11c8243bc49e65936f8ce60a6f3a11ae978424e3a38c3a2"

    /**
     * The document selects only id from the result, and $input is declared without !, so it may be
     * null.
     */
    override val queryDocument = "mutation upsertMultipleAdditionalItem(\$input: AddAdditionalMultipleItemInput) { upsertMultipleAdditionalItem(input: \$input) { id } }"

    override fun name(): String = "upsertMultipleAdditionalItem"

    override fun `adapter`(): ResponseAdapter<Data2> {
        return adapter(AdditionalItemMutationAdapter.`INSTANCE`, false)
    }

    override fun `serializeVariables`(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
        // The input name is written on every call, whatever the Optional holds.
        writer.name("input")
        input.also {
            list(nullable(adapter(TypeAdapter.variant1, false))).toJson(writer, customScalarAdapters, it)
        }
    }
}
