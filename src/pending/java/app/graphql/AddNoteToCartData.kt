package app.graphql

import com.apollographql.apollo3.api.Operation

data class AddNoteToCartData(
  val addNoteToCartItem: AddNoteToCartItem?,
) : Operation.Data {
  override fun toString(): String = "Data(addNoteToCartItem=$addNoteToCartItem)"
}
