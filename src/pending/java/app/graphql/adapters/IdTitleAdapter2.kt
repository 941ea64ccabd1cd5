package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.FaqCategory
import d4.d_2
import d4.e_2

object IdTitleAdapter2 : a_2<FaqCategory> {
  val RESPONSE_NAMES = listOf("id", "title")

  override fun x(reader: d_2, customScalarAdapters: k_2):
      FaqCategory {
    var id: Int? = null
    var title: String? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> id = c_2.b.x(reader, customScalarAdapters)
        1 -> title = c_2.a.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both id and title are required; either missing throws NullPointerException, so a FaqCategory
    // always has both.
    return FaqCategory(id!!,
        title!!
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: FaqCategory
  ) {
    writer.name("id")
    // id and title use different scalar adapters; keep each paired with its read in x.
    c_2.b.F(writer, customScalarAdapters, value.id)
    writer.name("title")
    c_2.a.F(writer, customScalarAdapters, value.title)
  }
}
