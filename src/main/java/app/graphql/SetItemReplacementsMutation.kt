/*
 * Describes the setItemReplacements mutation, which sends an optional replacements input and reads
 * back the updated substitution. serializeVariables writes input through
 * TypeAdapter.addMissingItemMultipleReplacementsInputAdapter. DOCUMENT calls
 * upsertMissingItemMultipleReplacements and spreads the substitution fragment, and
 * MissingItemReplacementMutationAdapter decodes the reply into UpsertMissingItemData. Equality,
 * hash and toString all delegate to input.
 */
package app.graphql

import app.adapter.TypeAdapter
import shop.input.SubstitutionReplacementsInput as AddMissingItemMultipleReplacementsInput
import app.graphql.adapters.MissingItemReplacementMutationAdapter

/**
 * The Kotlin type of input is shop.input.SubstitutionReplacementsInput, imported under the alias
 * AddMissingItemMultipleReplacementsInput, which is the same name as the GraphQL input type
 * declared in DOCUMENT.
 */
class SetItemReplacementsMutation(
        val input: Optional<AddMissingItemMultipleReplacementsInput?>
) : Mutation<UpsertMissingItemData> {

    override fun operationId(): String = OPERATION_ID

    override fun name(): String = "setItemReplacements"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters) {
        val inputValue = input
        writer.name("input")
        // Building the adapter as optional around nullable around typed mirrors the Optional<…?>
        // field, so the whole Optional wrapper is handed to toJsonOptional as it stands.
        AdapterEx.optional(AdapterEx.nullable(AdapterEx.typed(TypeAdapter.addMissingItemMultipleReplacementsInputAdapter, hasBackingType = false))).toJsonOptional(writer, customScalarAdapters, inputValue)
    }

    override fun adapter(): Adapter<UpsertMissingItemData> = AdapterEx.typed(MissingItemReplacementMutationAdapter,
            hasBackingType = false)


    data class Data(
            val upsertMissingItemMultipleReplacements: UpsertMissingItemMultipleReplacements
    ) : Mutation.Data {


    }

    override fun equals(other: Any?): Boolean = this === other || (other is SetItemReplacementsMutation && input == other.input)

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "SetItemReplacementsMutation(input=$input)"

    companion object {
        const val OPERATION_ID : String = "7fa6b7beff6d76d85743b247688c7f1de0682c24d3a083bbf8081a0a022ed175"
        /**
         * The three fragments after the operation are word for word those of
         * RemoveItemReplacementsMutation, so both mutations read the same substitution shape; only
         * the root field and its input type differ.
         */
        const val DOCUMENT : String = "mutation setItemReplacements(\$input: AddMissingItemMultipleReplacementsInput) { upsertMissingItemMultipleReplacements(input: \$input) { __typename ...substitution } }  fragment replacementProduct on ProductInterface { cart_control { increment_step unit min_amount max_amount } id name url_key is_favorited only_x_left_in_stock price_range { maximum_price { final_price { value } regular_price { value } discount { amount_off percent_off } } } sku new_from_date new_to_date special_price stock_status thumbnail { url } weight_base_unit weight_increment_step stockQtyTerm { max_sale_qty min_sale_qty } }  fragment additionalItemBundle on BundleProduct { bundle_salable_stock items { options { uid } } }  fragment substitution on Substitution { id original_grand_total time_left updated_grand_total total_added total_removed started_at status order { order_type stock_source { source_code } } additionals { id qty price comment product { __typename ...replacementProduct ...additionalItemBundle } } items { id qty is_pending is_removed price product { thumbnail { url } name url_key } replacements { price id qty comment product { __typename ...replacementProduct } } } }"
    }

}
