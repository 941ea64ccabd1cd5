package app.graphql.adapters

import app.graphql.UpsertMissingItemData
import app.graphql.UpsertMissingItemMultipleReplacements

/**
 * Single-field result whose nested object is read and written by TypedResultAdapter.
 */
object MissingItemReplacementMutationAdapter : Z3.a_2<UpsertMissingItemData> {
  val RESPONSE_NAMES: List<String> = listOf("upsertMissingItemMultipleReplacements")

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2):
      UpsertMissingItemData {
    var upsertMissingItemMultipleReplacements: UpsertMissingItemMultipleReplacements? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> upsertMissingItemMultipleReplacements =
            Z3.c_2.c(TypedResultAdapter, true).x(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required. If the loop ends without reading it, !! throws NullPointerException
    // instead of returning partial data.
    return UpsertMissingItemData(upsertMissingItemMultipleReplacements!!)
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: UpsertMissingItemData
  ) {
    writer.name("upsertMissingItemMultipleReplacements")
    Z3.c_2.c(TypedResultAdapter,
        true).F(writer, customScalarAdapters, value.upsertMissingItemMultipleReplacements)
  }
}
