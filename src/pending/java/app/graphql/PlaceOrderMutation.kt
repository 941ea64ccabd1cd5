package app.graphql

import app.graphql.adapters.PlaceOrderMutationAdapter

data class PlaceOrderMutation(
  val cartId: String,
) : Z3.r_2 {
  override fun a(): Jb.g_2 = Z3.c_2.c(PlaceOrderMutationAdapter, false)

  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    // Must match $cartId in DOCUMENT, which wraps it as cart_id in an inline input.
    writer.name("cartId")
    Z3.c_2.a.F(writer, customScalarAdapters, cartId)
  }

  override fun name(): String = "placeOrder"

  override fun d(): String = DOCUMENT

  override fun c(): String = OPERATION_ID

  private companion object {
    private const val OPERATION_ID: String = "204ca37af0bb9f55be68a41eb21610f2317450c226479483d5bf2da60b70f80b"

    /**
     * Only order_number of each placed order is requested.
     */
    private const val DOCUMENT: String =
        "mutation placeOrder(\$cartId: String!) { placeOrder(input: { cart_id: \$cartId } ) { orders { order_number } } }"
  }
}
