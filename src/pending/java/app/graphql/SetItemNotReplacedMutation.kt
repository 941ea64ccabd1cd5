package app.graphql

import app.adapter.InputAdapter
import app.graphql.adapters.RemoveMissingItemAdapter

/**
 * Operation name setItemNotReplaced, but the server field it calls is removeMissingItem.
 */
data class SetItemNotReplacedMutation(
    val input: Z3.w_2<RemoveMissingItemInput>
) : Z3.r_2 {

    /**
     * Parses the response into RemoveMissingItemData2 through RemoveMissingItemAdapter.
     */
    override fun a(): Jb.g_2<RemoveMissingItemData2> {
        return Z3.c_2.c(RemoveMissingItemAdapter, false)
    }

    /**
     * Writes only the input variable, whose name must match \$input in the document from d().
     */
    override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
        writer.name("input")
        // optional, nullable input object
        Z3.c_2.d(
            Z3.c_2.b(Z3.c_2.c(InputAdapter.substitutionItemAdapter, false))
        ).J(writer, customScalarAdapters, this.input)
    }

    override fun c(): String {
        return "745941cb8591f10dea1ccc4e631a8f91866a054fba6d1e033a831ffaefa31abe"
    }

    /**
     * Every fragment spread here (substitution, replacementProduct, additionalItemBundle) is
     * defined in the same string, and a fragment that is used must stay defined.
     */
    override fun d(): String {
        return "mutation setItemNotReplaced(\$input: RemoveMissingItemInput) { removeMissingItem(input: \$input) { __typename ...substitution } }  fragment replacementProduct on ProductInterface { cart_control { increment_step unit min_amount max_amount } id name url_key is_favorited only_x_left_in_stock price_range { maximum_price { final_price { value } regular_price { value } discount { amount_off percent_off } } } sku new_from_date new_to_date special_price stock_status thumbnail { url } weight_base_unit weight_increment_step stockQtyTerm { max_sale_qty min_sale_qty } }  fragment additionalItemBundle on BundleProduct { bundle_salable_stock items { options { uid } } }  fragment substitution on Substitution { id original_grand_total time_left updated_grand_total total_added total_removed started_at status order { order_type stock_source { source_code } } additionals { id qty price comment product { __typename ...replacementProduct ...additionalItemBundle } } items { id qty is_pending is_removed price product { thumbnail { url } name url_key } replacements { price id qty comment product { __typename ...replacementProduct } } } }"
    }

    override fun name(): String {
        return "setItemNotReplaced"
    }
}
