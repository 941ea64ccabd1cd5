package app.graphql

import app.graphql.adapters.DismissOrderRatingAdapter

data class DismissOrderRatingMutation(
    val orderId: Int,
) : Z3.r_2 {
    override fun a(): Jb.g_2<Z3.t_2> = Z3.c_2.c(
        DismissOrderRatingAdapter, false
    )

    /**
     * No selection set follows the field, so the server field must return a scalar rather than an
     * object.
     */
    override fun d(): String =
        "mutation dismissOrderRating(\$orderId: Int!) { dismissOrderRating(orderId: \$orderId) }"

    override fun name(): String = "dismissOrderRating"

    override fun c(): String = "61914001ce906d0d0f35cb4d91e31884a70f5039fd0a7439bc34b3c04f539b07"

    override fun b(
        writer: d4.e_2,
        customScalarAdapters: Z3.k_2,
    ) {
        writer.name("orderId")
        Z3.c_2.b.F(writer, customScalarAdapters, orderId)
    }

}
