package app.cart2

/** The CustomizableProductOptions fragment: the product's customizable options. */
data class CustomizableProductOptions(val options: List<CartOption?>?)
