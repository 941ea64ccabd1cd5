package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.AddNoteToCartData
import app.graphql.AddNoteToCartItemInput
import d4.d_2
import d4.e_2

object AddNoteToCartItemDataAdapter : a_2<AddNoteToCartData> {
  val RESPONSE_NAMES: List<String> = listOf("addNoteToCartItem")

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: AddNoteToCartData,
  ) {
    writer.name("addNoteToCartItem")
    // Keep this IdAdapter6 chain identical to the one in x so written data reads back.
    c_2.b(c_2.c(IdAdapter6, false)).F(writer, customScalarAdapters,
        value.addNoteToCartItem)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2):
      AddNoteToCartData {
    // The field is nullable. When addNoteToCartItem is absent, the result holds null rather than
    // throwing.
    var addNoteToCartItem: AddNoteToCartItemInput? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> addNoteToCartItem = c_2.b(c_2.c(IdAdapter6,
            false)).x(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddNoteToCartData(addNoteToCartItem = addNoteToCartItem)
  }
}
