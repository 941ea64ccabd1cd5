package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CartId
import d4.d_2
import d4.e_2

/**
 * Adapter for the [CartId] record, mapping the `id` field to a [String].
 */
object IdAdapter : a_2<CartId> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: CartId
  ) {
    writer.name("id")
    c_2.a.F(writer, customScalarAdapters, value.id)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): CartId {
    var id: String? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> id = c_2.a.x(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without `id` throws NullPointerException here rather than yielding a CartId.
    return CartId(id = id!!)
  }
}
