package app.graphql.adapters

import app.graphql.CartResponse
import app.graphql.ResponseData2

/**
 * Reads the single response field, whose nested object goes through CartAdapter.
 */
object ResponseAdapter : Z3.a_2<ResponseData2> {
  val RESPONSE_NAMES: List<String> = listOf("response")

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): ResponseData2
      {
    var response: CartResponse? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> response =
            Z3.c_2.b(Z3.c_2.c(CartAdapter,
            false)).x(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the cart field inside CartAdapter, response is not required, so an absent key gives
    // null.
    return ResponseData2(response)
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: ResponseData2
  ) {
    writer.name("response")
    Z3.c_2.b(Z3.c_2.c(CartAdapter,
        false)).F(writer, customScalarAdapters, value.response)
  }
}
