package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.cart2.CartDataAdapter
import app.graphql.UpsertAdditionalItem
import d4.d_2
import d4.e_2

/**
 * Adapter for the [UpsertAdditionalItem] record, mapping the `__typename` field to a [String] and
 * the remaining fields via [CartDataAdapter].
 */
object NodeAdapter : a_2<UpsertAdditionalItem> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: UpsertAdditionalItem
  ) {
    // __typename is written first, and CartDataAdapter then adds its own fields to the same
    // object.
    writer.name("__typename")
    c_2.a.F(writer, customScalarAdapters, value.typename)

    CartDataAdapter.toJson(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = value.substitution
    )
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): UpsertAdditionalItem {
    var typename: String? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> typename = c_2.a.x(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment adapter reads the same object from its start
    reader.N0()
    // After the rewind, CartDataAdapter sees the whole object, including __typename. typename!!
    // below throws if that key never appeared.
    val substitution = CartDataAdapter.fromJson(
      reader = reader,
      customScalarAdapters = customScalarAdapters
    )

    return UpsertAdditionalItem(
      typename = typename!!,
      substitution = substitution
    )
  }
}
