/*
 * Builds the removeOrderCartItem GraphQL mutation, which sends one RemoveMissingItemInput object.
 * RemoveMissingItemAdapter2 reads back the totals, the order's loyalty amounts and the remaining
 * item quantities.
 */
package app.graphql

import app.adapter.InputAdapter.Companion.substitutionItemAdapter as RemoveMissingItemInputAdapter2
import app.graphql.adapters.RemoveMissingItemAdapter2
import shop.input.RemoveMissingItemInput
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Because input is typed Optional.Present, the input variable is always written; only its value
 * may be null.
 */
data class RemoveOrderCartItemMutation(
    val `input`: Optional.Present<RemoveMissingItemInput?>,
) : Mutation<Mutation.Data> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<Mutation.Data> = RemoveMissingItemAdapter2.obj(false) as Adapter<Mutation.Data>

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        writer.name("input")
        // present() unwraps the Optional, nullable() writes JSON null for a null value, and
        // obj(false) wraps the input adapter's fields in a JSON object.
        RemoveMissingItemInputAdapter2.obj(false).nullable().present().toJson(writer,
                customScalarAdapters, input)
    }

    /**
     * The input variable is nullable in the document; the reply lists the id and the original,
     * added, removed and updated totals.
     */
    override fun document(): String =
            "mutation removeOrderCartItem(${'$'}input: RemoveMissingItemInput) { removeMissingItem(input: ${'$'}input) { id original_grand_total total_added total_removed updated_grand_total order { loyalty_points_consumed loyalty_currency_amount_consumed } items { id qty } } }"

    override fun name(): String = "removeOrderCartItem"

    override fun id(): String = "8dcdb9e8d25e4bcff55609643ea44bfffe7f51bce64b11a9986d523ceb44c28d"
}
