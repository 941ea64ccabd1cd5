/*
 * Describes the fetchSuggestionsForProduct query, which asks for one customer substitution item by
 * integer id and reads its replacements and suggested products. serializeVariables binds subId,
 * DOCUMENT carries the selection and its two fragments, and SubstitutionByIdAdapter turns the
 * reply into CustomerSubstitutionItemData. Equality, hash and toString depend only on subId, so
 * two queries for the same id are interchangeable as map or cache keys.
 */
package app.graphql

import app.graphql.adapters.SubstitutionByIdAdapter

class FetchSuggestionsForProductQuery(
        val subId: Int
) : Query2<CustomerSubstitutionItemData> {

    override fun operationId(): String = OPERATION_ID

    override fun name(): String = "fetchSuggestionsForProduct"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters) {
        // The key is subId because DOCUMENT declares $subId: Int! and passes it as the id argument
        // of customerSubstitutionItemById.
        writer.name("subId")
        intAdapter.toJson(writer, customScalarAdapters, subId)
    }

    override fun adapter(): Adapter<CustomerSubstitutionItemData> = AdapterEx.typed(SubstitutionByIdAdapter,
            hasBackingType = false)


    data class Data(
            val suggestion: CustomerSubstitutionItemById?
            ) : Query2.Data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchSuggestionsForProductQuery) return false
        return subId == other.subId
    }

    /**
     * subId itself is the hash, matching equals; for example, id 42 hashes to 42.
     */
    override fun hashCode(): Int = subId

    override fun toString(): String = "FetchSuggestionsForProductQuery(subId=$subId)"

    companion object {
        const val OPERATION_ID : String = "867c324f18b64de7c9099e5d1ac5a5d239fca863ccfa77d4dc718b2ebf982b5e"
        /**
         * Suggestions of type BundleProduct also pull BundleProductData, whose option products
         * expand through CoreSimpleProductData. Both fragments are appended after the operation so
         * the server can resolve those spreads within the same document.
         */
        const val DOCUMENT : String = "query fetchSuggestionsForProduct(\$subId: Int!) { customerSubstitutionItemById(id: \$subId) { replacements { qty product { id } } suggestions { __typename cart_control { increment_step unit min_amount max_amount } id name url_key is_favorited only_x_left_in_stock price_range { maximum_price { final_price { value } regular_price { value } discount { amount_off percent_off } } } sku new_from_date new_to_date special_price stock_status thumbnail { url } weight_base_unit weight_increment_step stockQtyTerm { max_sale_qty min_sale_qty } ... on BundleProduct { __typename ...BundleProductData } } } }  fragment CoreSimpleProductData on ProductInterface { uid name sku new_from_date new_to_date url_key thumbnail { url } only_x_left_in_stock stock_status price_range { maximum_price { final_price { value } regular_price { value } } } cart_control { min_amount max_amount increment_step unit } __typename }  fragment BundleProductData on BundleProduct { bundle_salable_stock dynamic_price items { uid title sku options { uid quantity position price label product { __typename ...CoreSimpleProductData } } } }"
    }

}
