package app.graphql.adapters

import app.cart2.CartDataAdapter
import app.graphql.UpsertMissingItemMultipleReplacements

/**
 * Reads __typename first, then hands the same object to CartDataAdapter, which fills substitution.
 */
object TypedResultAdapter : Z3.a_2<UpsertMissingItemMultipleReplacements> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2):
      UpsertMissingItemMultipleReplacements {
    var typename: String? = null
    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> typename = Z3.c_2.a.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Go back to the start of the object so the fragment adapter reads it again
    reader.N0()
    val substitution = CartDataAdapter.fromJson(reader, customScalarAdapters)
    // If __typename is absent, typename!! throws NullPointerException only after substitution has
    // already been read.
    return UpsertMissingItemMultipleReplacements(
      typename = typename!!,
      substitution = substitution
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: UpsertMissingItemMultipleReplacements
  ) {
    writer.name("__typename")
    Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
    CartDataAdapter.RESPONSE_NAMES
    // Writes __typename before the substitution fields, matching the read order.
    CartDataAdapter.toJson(writer, customScalarAdapters, value.substitution)
  }
}
