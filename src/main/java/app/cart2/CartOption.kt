/*
 * Holds one cart option, in which typename, uid and optionId are non-null.
 */
package app.cart2

data class CartOption(
  val typename: String,
  val uid: String,
  val title: String?,
  val optionId: Int,
  val required: Boolean?,
  val sortOrder: Int?,
  val customizableFieldOption: CustomizableFieldOption?
) {
  /**
   * Prints snake_case labels under the name Option, not the property names.
   */
  override fun toString(): String = "Option(__typename=$typename, uid=$uid, title=$title, " +
      "option_id=$optionId, required=$required, sort_order=$sortOrder, " +
      "onCustomizableFieldOption=$customizableFieldOption)"
}
