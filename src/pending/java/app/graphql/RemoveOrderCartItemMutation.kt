package app.graphql

import app.adapter.RemoveMissingItemInputAdapter2
import app.graphql.adapters.RemoveMissingItemAdapter2

data class RemoveOrderCartItemMutation(
    val `input`: Z3.w_2,
) : Z3.r_2 {
    override fun a() = Z3.c_2.c(RemoveMissingItemAdapter2, false)

    override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2): Unit {
        writer.name("input")
        // The document declares $input without !, so it may be null; the whole input object goes
        // under the single key input.
        Z3.c_2.d(Z3.c_2.b(Z3.c_2.c(RemoveMissingItemInputAdapter2, false))).J(writer,
                customScalarAdapters, input)
    }

    override fun d(): String =
            "mutation removeOrderCartItem(${'$'}input: RemoveMissingItemInput) { removeMissingItem(input: ${'$'}input) { id original_grand_total total_added total_removed updated_grand_total order { loyalty_points_consumed loyalty_currency_amount_consumed } items { id qty } } }"

    override fun name(): String = "removeOrderCartItem"

    override fun c(): String = "8dcdb9e8d25e4bcff55609643ea44bfffe7f51bce64b11a9986d523ceb44c28d"
}
