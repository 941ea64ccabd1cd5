package app.graphql

import app.graphql.adapters.SetOrderSourceOnCartAdapter

/**
 * orderSource is not a property, so the generated equals compares cartId alone.
 */
data class SetOrderSourceOnCartMutation(
  val cartId: String,
) : Z3.r_2<Any?> {
  override fun a(): Jb.g_2<Any?> = Z3.c_2.c(SetOrderSourceOnCartAdapter, false)

  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    writer.name("cartId")
    val adapter = Z3.c_2.a
    adapter.F(writer, customScalarAdapters, cartId)
    // Always sends "Android"; both keys must match $cartId and $orderSource, declared String! in
    // the query text.
    writer.name("orderSource")
    adapter.F(writer, customScalarAdapters, "Android")
  }

  override fun c(): String =
      "7f399994507a5bef0807f7b8a30297cd6331c1539156be12901faaffd4841244"

  override fun d(): String =
      "mutation setOrderSourceOnCart(${'$'}cartId: String!, ${'$'}orderSource: String!) { setOrderSourceOnCart(input: { cart_id: ${'$'}cartId order_source: ${'$'}orderSource } ) { cart { id } } }"

  // The fixed order source "Android" takes part in the hash and the string form.
  override fun hashCode(): Int = cartId.hashCode() * 31 + "Android".hashCode()

  override fun name(): String = "setOrderSourceOnCart"

  override fun toString(): String =
      "SetOrderSourceOnCartMutation(cartId=$cartId, orderSource=Android)"
}
