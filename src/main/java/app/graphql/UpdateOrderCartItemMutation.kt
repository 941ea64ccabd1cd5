/*
 * Describes an Apollo mutation that sends updateSubstitutionItem with one input object. It reads
 * back the updated totals, the consumed loyalty values and the per-item quantities.
 * serializeVariables writes the input, document() holds the operation text, and adapter() parses
 * the answer into UpdateSubstitutionItemData.
 */
package app.graphql
import shop.input.UpdateSubstitutionItemInput

import app.adapter.InputAdapter
import app.graphql.adapters.UpdateSubstitutionItemAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * input is always Optional.Present, so the variable is always sent, while the value it wraps may
 * be null.
 */
data class UpdateOrderCartItemMutation(
    val input: Optional.Present<UpdateSubstitutionItemInput?>
) : Mutation<UpdateSubstitutionItemData> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<UpdateSubstitutionItemData> {
        return UpdateSubstitutionItemAdapter.obj(false)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // After this key, present() unwraps the input and nullable() writes JSON null for a null
        // value. Otherwise InputAdapter.commentQuantityAdapter writes the object.
        writer.name("input")
        // optional, nullable input object
        InputAdapter.commentQuantityAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, this.input)
    }

    override fun id(): String {
        return "a139cb7a1b02d15b3a8c80509849d5681e6dfa43aed2bb71b8c7ecf97c0051b9"
    }

    override fun document(): String {
        // Only the ids, the grand totals, the consumed loyalty values and each item's qty and
        // final_qty are selected. These are the only fields the adapter receives.
        return "mutation updateOrderCartItem(\$input: UpdateSubstitutionItemInput) { updateSubstitutionItem(input: \$input) { id original_grand_total total_added total_removed updated_grand_total order { loyalty_points_consumed loyalty_currency_amount_consumed } items { id qty final_qty } } }"
    }

    override fun name(): String {
        return "updateOrderCartItem"
    }
}
