package app.graphql

import app.graphql.adapters.AddNoteToCartItemDataAdapter
import shop.input.AddNoteToCartItemInput
import shop.input.adapter.InputAdapters

data class AddNoteToCartMutation(
  val input: AddNoteToCartItemInput,
) : Z3.r_2 {
  override fun a(): Jb.g_2 = Z3.c_2.c(AddNoteToCartItemDataAdapter, false)

  override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
    // Must match $input in DOCUMENT, or the server sees the required variable as missing.
    writer.name("input")
    Z3.c_2.c(InputAdapters.addNoteToCartItemInput, false).F(writer, customScalarAdapters, input)
  }

  override fun name(): String = "addNoteToCart"

  override fun d(): String = DOCUMENT

  override fun c(): String = OPERATION_ID

  private companion object {
    private const val OPERATION_ID: String = "5589295de68cd6f502382c1b613c33caa5e2b8f5019597a6d27a51eab7f11be5"

    /**
     * Declares input non-null (AddNoteToCartItemInput!); the response selects only the note item's
     * id.
     */
    private const val DOCUMENT: String = "mutation addNoteToCart(\$input: AddNoteToCartItemInput!) { addNoteToCartItem(input: \$input) { id } }"
  }
}
