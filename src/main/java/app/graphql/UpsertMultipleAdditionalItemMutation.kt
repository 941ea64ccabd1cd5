/*
 * Builds the upsertMultipleAdditionalItem mutation directly on Apollo's Mutation interface. It
 * sends an optional input object and reads back only the id. AdditionalItemMutationAdapter,
 * wrapped by obj, parses the response, and serializeVariables writes input only when it is
 * Present.
 */
package app.graphql

import app.adapter.TypeAdapter
import app.graphql.adapters.AdditionalItemMutationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

data class UpsertMultipleAdditionalItemMutation(val input: Optional<Any?>) : Mutation<UpsertMultipleAdditionalItemData> {

    override fun id() = "3d3b1a88c53fd2f5d11c8243bc49e65936f8ce60a6f3a11ae978424e3a38c3a2"

    /**
     * The root field is named data and is typed as the Mutation object.
     */
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun document() = "mutation upsertMultipleAdditionalItem(\$input: AddAdditionalMultipleItemInput) { upsertMultipleAdditionalItem(input: \$input) { id } }"

    override fun name(): String = "upsertMultipleAdditionalItem"

    override fun `adapter`(): Adapter<UpsertMultipleAdditionalItemData> {
        return AdditionalItemMutationAdapter.obj(false)
    }

    override fun `serializeVariables`(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
        // The input name is written only when the Optional holds a value.
        if (input is Optional.Present) {
            writer.name("input")
            input.also {
                // input is declared as Optional<Any?>, so the adapter chain built from
                // TypeAdapter.variant1 is cast to that Optional adapter type. obj, nullable and
                // present then write the Present value as a nullable object.
                @Suppress("UNCHECKED_CAST")
                (TypeAdapter.variant1.obj(false).nullable().present() as Adapter<Optional<Any?>>).toJson(writer, customScalarAdapters, it)
            }
        }
    }
}
