package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.MergeCartsData
import app.graphql.MergeCartsId
import d4.d_2
import d4.e_2

object MergeCartsAdapter : a_2<MergeCartsData> {
  val RESPONSE_NAMES = listOf("mergeCarts")

  override fun x(reader: d_2, customScalarAdapters: k_2):
      MergeCartsData {
    var mergeCarts: MergeCartsId? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> mergeCarts = c_2.c(CartIdAdapter2, false).x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // mergeCarts is required: an absent or null value throws NullPointerException here instead of
    // producing MergeCartsData.
    return MergeCartsData(mergeCarts!!
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: MergeCartsData
  ) {
    writer.name("mergeCarts")
    // Mirrors the read chain in x.
    c_2.c(CartIdAdapter2, false).F(writer, customScalarAdapters, value.mergeCarts)
  }
}
