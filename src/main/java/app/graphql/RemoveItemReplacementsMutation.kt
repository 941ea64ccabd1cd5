/*
 * Describes the removeItemReplacements mutation, which sends one optional
 * RemoveMissingItemReplacementInput and reads back the updated substitution. serializeVariables
 * writes the input through InputAdapter.substitutionAdapter. DOCUMENT calls
 * removeMissingItemReplacement and spreads the substitution fragment on its result, and
 * RemoveMissingItemReplacementAdapter decodes the reply into RemoveMissingItemData2. Equality,
 * hash and toString all delegate to input.
 */
package app.graphql

import app.adapter.InputAdapter
import shop.input.RemoveMissingItemReplacementInput
import app.graphql.adapters.RemoveMissingItemReplacementAdapter

class RemoveItemReplacementsMutation(
        val input: Optional<RemoveMissingItemReplacementInput?>
) : Mutation<RemoveMissingItemData2> {

    override fun operationId(): String = OPERATION_ID

    override fun name(): String = "removeItemReplacements"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters) {
        val inputValue = input
        writer.name("input")
        // The adapter is built as optional around nullable around the typed substitution adapter,
        // matching the Optional<RemoveMissingItemReplacementInput?> field and the nullable $input
        // in DOCUMENT.
        AdapterEx.optional(AdapterEx.nullable(AdapterEx.typed(InputAdapter.substitutionAdapter, hasBackingType = false))).toJsonOptional(writer, customScalarAdapters, inputValue)
    }

    override fun adapter(): Adapter<RemoveMissingItemData2> = AdapterEx.typed(RemoveMissingItemReplacementAdapter,
            hasBackingType = false)


    data class Data(
            val removeMissingItemReplacement: RemoveMissingItemReplacement
    ) : Mutation.Data {


    }

    override fun equals(other: Any?): Boolean = this === other || (other is RemoveItemReplacementsMutation && input == other.input)

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "RemoveItemReplacementsMutation(input=$input)"

    companion object {
        const val OPERATION_ID : String = "82fd2c4c5640cf42c211289c33f31a7d5ada8fa393981cb748e628cebabbc0a2"
        /**
         * The substitution fragment reads totals, timing and status, the order type and stock
         * source, added items with their products, and per-item replacements. Products spread
         * replacementProduct, and added items also spread additionalItemBundle for bundles. The
         * same three fragments appear word for word in the DOCUMENT of
         * SetItemReplacementsMutation.
         */
        const val DOCUMENT : String = "mutation removeItemReplacements(\$input: RemoveMissingItemReplacementInput) { removeMissingItemReplacement(input: \$input) { __typename ...substitution } }  fragment replacementProduct on ProductInterface { cart_control { increment_step unit min_amount max_amount } id name url_key is_favorited only_x_left_in_stock price_range { maximum_price { final_price { value } regular_price { value } discount { amount_off percent_off } } } sku new_from_date new_to_date special_price stock_status thumbnail { url } weight_base_unit weight_increment_step stockQtyTerm { max_sale_qty min_sale_qty } }  fragment additionalItemBundle on BundleProduct { bundle_salable_stock items { options { uid } } }  fragment substitution on Substitution { id original_grand_total time_left updated_grand_total total_added total_removed started_at status order { order_type stock_source { source_code } } additionals { id qty price comment product { __typename ...replacementProduct ...additionalItemBundle } } items { id qty is_pending is_removed price product { thumbnail { url } name url_key } replacements { price id qty comment product { __typename ...replacementProduct } } } }"
    }

}
