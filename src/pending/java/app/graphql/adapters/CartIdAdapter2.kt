package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.MergeCartsId
import d4.d_2
import d4.e_2

/**
 * Holds a single required id; MergeCartsAdapter reads mergeCarts through it.
 */
object CartIdAdapter2 : a_2<MergeCartsId> {
  val RESPONSE_NAMES = listOf("id")

  override fun x(reader: d_2, customScalarAdapters: k_2):
      MergeCartsId {
    var id: String? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> id = c_2.a.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent id throws NullPointerException.
    return MergeCartsId(id!!
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: MergeCartsId
  ) {
    writer.name("id")
    c_2.a.F(writer, customScalarAdapters, value.id)
  }
}
