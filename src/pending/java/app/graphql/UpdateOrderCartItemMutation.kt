package app.graphql

import app.adapter.InputAdapter
import app.graphql.adapters.UpdateSubstitutionItemAdapter

/**
 * Operation name updateOrderCartItem, but the server field it calls is updateSubstitutionItem.
 */
data class UpdateOrderCartItemMutation(
    val input: Z3.w_2<UpdateSubstitutionItemInput>
) : Z3.r_2 {
    override fun a(): Jb.g_2<UpdateSubstitutionItemData> {
        return Z3.c_2.c(UpdateSubstitutionItemAdapter, false)
    }

    /**
     * Input goes through commentQuantityAdapter, unlike setItemNotReplaced, which uses
     * substitutionItemAdapter.
     */
    override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
        writer.name("input")
        // optional, nullable input object
        Z3.c_2.d(
            Z3.c_2.b(Z3.c_2.c(InputAdapter.commentQuantityAdapter, false))
        ).J(writer, customScalarAdapters, this.input)
    }

    override fun c(): String {
        return "a139cb7a1b02d15b3a8c80509849d5681e6dfa43aed2bb71b8c7ecf97c0051b9"
    }

    /**
     * Selects final_qty along with qty, and the loyalty totals used from the order.
     */
    override fun d(): String {
        return "mutation updateOrderCartItem(\$input: UpdateSubstitutionItemInput) { updateSubstitutionItem(input: \$input) { id original_grand_total total_added total_removed updated_grand_total order { loyalty_points_consumed loyalty_currency_amount_consumed } items { id qty final_qty } } }"
    }

    override fun name(): String {
        return "updateOrderCartItem"
    }
}
