/*
 * Wraps the nullable addNoteToCartItem result of the add-note-to-cart mutation as operation data.
 */
package app.graphql

import app.graphql.api.OperationData
import app.graphql.AddNoteToCartItemInput as AddNoteToCartItem

data class AddNoteToCartData(
  val addNoteToCartItem: AddNoteToCartItem?,
) : OperationData {
  override fun toString(): String = "Data(addNoteToCartItem=$addNoteToCartItem)"
}
