package app.graphql

import app.graphql.adapters.SaveCardOnCartDataAdapter

data class SaveCardOnCartMutation(
  val cartId: String,
  val saveCard: Boolean = true,
) : Z3.r_2 {
  override fun a(): Jb.g_2 = Z3.c_2.c(SaveCardOnCartDataAdapter, false)

  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    writer.name("cartId")
    Z3.c_2.a.F(writer, customScalarAdapters, cartId)

    // Both variables are declared required in DOCUMENT, so neither may be omitted.
    writer.name("saveCard")
    Z3.c_2.d.F(writer, customScalarAdapters, saveCard)
  }

  override fun name(): String = "saveCardOnCart"

  override fun d(): String = DOCUMENT

  override fun c(): String = OPERATION_ID

  private companion object {
    private const val OPERATION_ID: String = "41146be7b438b49ec8a823fd3a8c5098894c1ee0d56f6c91929e66d76db13876"

    private const val DOCUMENT: String =
        "mutation saveCardOnCart(\$cartId: String!, \$saveCard: Boolean!) { saveCardOnCart(cart_id: \$cartId, save_card: \$saveCard) { cart { id } } }"
  }
}
