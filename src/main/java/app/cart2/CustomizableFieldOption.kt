/*
 * Pairs a typename with its customizableOptionsValues; toString labels them as
 * OnCustomizableFieldOption.
 */
package app.cart2

data class CustomizableFieldOption(
  val typename: String,
  val customizableOptionsValues: CustomizableOptionsValues
) {
  override fun toString(): String = "OnCustomizableFieldOption(__typename=$typename, " +
      "customizableOptionsValues=$customizableOptionsValues)"
}
