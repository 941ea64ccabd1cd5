/*
 * Holds a typename with customizable product options; Item4 keeps it nullable as its
 * customizable-product part.
 */
package app.graphql

import app.cart2.CustomizableProductOptions

data class OnCustomizableProductInterface(
  val `typename`: String,
  val customizableProductOptions: CustomizableProductOptions,
) {
  override fun toString(): String =
    "OnCustomizableProductInterface(__typename=$typename, customizableProductOptions=$customizableProductOptions)"
}
