/*
 * Describes an Apollo mutation that sends removeMissingItem with one input object and reads back
 * the resulting substitution. serializeVariables writes that input, and document() carries the
 * operation text together with its three fragments. adapter() parses the answer into
 * RemoveMissingItemData.
 */
package app.graphql

import app.adapter.InputAdapter
import shop.input.RemoveMissingItemInput
import app.graphql.adapters.RemoveMissingItemAdapter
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
 * input is typed as Optional.Present, so the variable can never be left out of the request, but
 * the value it wraps may be null.
 */
data class SetItemNotReplacedMutation(
    val input: Optional.Present<RemoveMissingItemInput?>
) : Mutation<RemoveMissingItemData> {

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<RemoveMissingItemData> {
        // The adapter reads the data object unbuffered, following the selection in document().
        return RemoveMissingItemAdapter.obj(false)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // After this key, present() unwraps the Present wrapper and nullable() writes JSON null
        // for a null value. Otherwise InputAdapter.substitutionItemAdapter writes the object.
        writer.name("input")
        // optional, nullable input object
        InputAdapter.substitutionItemAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, this.input)
    }

    override fun id(): String {
        return "745941cb8591f10dea1ccc4e631a8f91866a054fba6d1e033a831ffaefa31abe"
    }

    override fun document(): String {
        // $input is declared without an exclamation mark, which fits the nullable value. The
        // substitution fragment pulls in replacementProduct and additionalItemBundle, so changing
        // any of these selections changes the JSON that adapter() has to parse.
        return "mutation setItemNotReplaced(\$input: RemoveMissingItemInput) { removeMissingItem(input: \$input) { __typename ...substitution } }  fragment replacementProduct on ProductInterface { cart_control { increment_step unit min_amount max_amount } id name url_key is_favorited only_x_left_in_stock price_range { maximum_price { final_price { value } regular_price { value } discount { amount_off percent_off } } } sku new_from_date new_to_date special_price stock_status thumbnail { url } weight_base_unit weight_increment_step stockQtyTerm { max_sale_qty min_sale_qty } }  fragment additionalItemBundle on BundleProduct { bundle_salable_stock items { options { uid } } }  fragment substitution on Substitution { id original_grand_total time_left updated_grand_total total_added total_removed started_at status order { order_type stock_source { source_code } } additionals { id qty price comment product { __typename ...replacementProduct ...additionalItemBundle } } items { id qty is_pending is_removed price product { thumbnail { url } name url_key } replacements { price id qty comment product { __typename ...replacementProduct } } } }"
    }

    override fun name(): String {
        // This name matches the operation name used in document().
        return "setItemNotReplaced"
    }
}
