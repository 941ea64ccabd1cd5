/*
 * Defines a GraphQL mutation that sends one optional additional-item input to upsertAdditionalItem
 * and reads back the whole substitution. The Apollo runtime takes the request from document() or
 * id(), writes the input variable through serializeVariables(), and parses the reply with
 * UpsertAdditionalItemAdapter into UpsertAdditionalItemData, imported here as
 * ChangeAdditionalItemQtyData. The operation is named changeAdditionalItemQty, but the server
 * field it calls is upsertAdditionalItem.
 */
package app.graphql

import app.graphql.UpsertAdditionalItemData as ChangeAdditionalItemQtyData
import app.graphql.adapters.UpsertAdditionalItemAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.adapter.TypeAdapter.Companion.addAdditionalItemInput as AddAdditionalItemInputAdapter
import shop.input.AddAdditionalItemInput
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class ChangeAdditionalItemQtyMutation(
    val input: Optional.Present<AddAdditionalItemInput?>
) : Mutation<ChangeAdditionalItemQtyData> {
    override fun name(): String = "changeAdditionalItemQty"

    /**
     * Selects the substitution fragment. That fragment pulls in replacementProduct and
     * additionalItemBundle for each additional item's product, so all three fragments travel in
     * this one string.
     */
    override fun document(): String =
        "mutation changeAdditionalItemQty(\$input: AddAdditionalItemInput) { upsertAdditionalItem(input: \$input) { __typename ...substitution } }  fragment replacementProduct on ProductInterface { cart_control { increment_step unit min_amount max_amount } id name url_key is_favorited only_x_left_in_stock price_range { maximum_price { final_price { value } regular_price { value } discount { amount_off percent_off } } } sku new_from_date new_to_date special_price stock_status thumbnail { url } weight_base_unit weight_increment_step stockQtyTerm { max_sale_qty min_sale_qty } }  fragment additionalItemBundle on BundleProduct { bundle_salable_stock items { options { uid } } }  fragment substitution on Substitution { id original_grand_total time_left updated_grand_total total_added total_removed started_at status order { order_type stock_source { source_code } } additionals { id qty price comment product { __typename ...replacementProduct ...additionalItemBundle } } items { id qty is_pending is_removed price product { thumbnail { url } name url_key } replacements { price id qty comment product { __typename ...replacementProduct } } } }"

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<ChangeAdditionalItemQtyData> = UpsertAdditionalItemAdapter.obj()

    /**
     * Constant operation id handed to the Apollo runtime alongside document().
     */
    override fun id(): String = "cc35af35bda2aa5baee65576ee34eb893699c9c36496257c57960c3cff5e6af2"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The value is always written under "input" because the property type is Optional.Present,
        // even when it holds null. Here nullable() lets a null input go out as JSON null, and
        // present() unwraps the Optional before the object adapter runs.
        AddAdditionalItemInputAdapter.obj().nullable().present()
            .toJson(writer, customScalarAdapters, input)
    }
}
