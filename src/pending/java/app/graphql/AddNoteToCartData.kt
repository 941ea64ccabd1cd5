package app.graphql

import app.graphql.api.OperationData

data class AddNoteToCartData(
  val addNoteToCartItem: AddNoteToCartItem?,
) : OperationData {
  override fun toString(): String = "Data(addNoteToCartItem=$addNoteToCartItem)"
}
