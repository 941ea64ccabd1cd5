package app.graphql.adapters

import app.cart2.CheckoutAdapter
import app.graphql.CartFragment2

/**
 * Same shape as CartFragmentAdapter, but the rest of the object goes through CheckoutAdapter.
 */
object ObjectFragmentAdapter: Z3.a_2<CartFragment2> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun x(
    reader: d4.d_2,
    customScalarAdapters: Z3.k_2
  ): CartFragment2 {
    var __typename: String? = null
    while(true) {
      when(reader.L0(RESPONSE_NAMES)) {
        0 -> __typename = Z3.c_2.a.x(reader, customScalarAdapters)
        else -> break
      }
    }

    // Keep this call after the typename loop and before CheckoutAdapter reads the same reader.
    reader.N0()
    val cartPriceFragment = CheckoutAdapter.fromReader(reader,customScalarAdapters)

    // typename is required; !! throws if it is absent.
    return CartFragment2(
      typename = __typename!!,
      cartPriceFragment=cartPriceFragment
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: CartFragment2
  ) {
    writer.name("__typename")
    Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
    CheckoutAdapter.writeTo(writer, customScalarAdapters, value.cartPriceFragment)
  }
}
