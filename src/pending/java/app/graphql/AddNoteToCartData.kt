package app.graphql

data class AddNoteToCartData(
  val addNoteToCartItem: AddNoteToCartItem?,
) : Z3.t_2 {
  override fun toString(): String = "Data(addNoteToCartItem=$addNoteToCartItem)"
}
