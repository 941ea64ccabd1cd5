package app.graphql.adapters

import app.graphql.UpsertMultipleAdditionalItem
import app.graphql.UpsertMultipleAdditionalItemData

/**
 * Wraps the upsertMultipleAdditionalItem result. Its nested object is read and written by
 * IntIdWrapperAdapter.
 */
object AdditionalItemMutationAdapter : Z3.a_2<UpsertMultipleAdditionalItemData> {
  val RESPONSE_NAMES: List<String> = listOf("upsertMultipleAdditionalItem")

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2):
      UpsertMultipleAdditionalItemData {
    var upsertMultipleAdditionalItem: UpsertMultipleAdditionalItem? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> upsertMultipleAdditionalItem =
            Z3.c_2.c(IntIdWrapperAdapter, false).x(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required. A response without it makes !! throw NullPointerException rather than
    // returning empty data.
    return UpsertMultipleAdditionalItemData(upsertMultipleAdditionalItem!!)
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: UpsertMultipleAdditionalItemData
  ) {
    writer.name("upsertMultipleAdditionalItem")
    Z3.c_2.c(IntIdWrapperAdapter,
        false).F(writer, customScalarAdapters, value.upsertMultipleAdditionalItem)
  }
}
