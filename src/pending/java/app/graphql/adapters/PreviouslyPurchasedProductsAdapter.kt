package app.graphql.adapters

import app.graphql.PreviouslyPurchasedProducts
import app.graphql.PreviouslyPurchasedProducts3

/**
 * The previously_purchased_products object itself is read by ItemsPageAdapter and stored as
 * PreviouslyPurchasedProducts3.
 */
object PreviouslyPurchasedProductsAdapter : Z3.a_2<PreviouslyPurchasedProducts> {
  val RESPONSE_NAMES: List<String> = listOf("previously_purchased_products")

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2):
      PreviouslyPurchasedProducts {
    var previouslyPurchasedProducts: PreviouslyPurchasedProducts3? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> previouslyPurchasedProducts =
            Z3.c_2.b(Z3.c_2.c(ItemsPageAdapter,
            false)).x(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key is absent, the result is a wrapper holding null rather than an exception.
    return PreviouslyPurchasedProducts(previouslyPurchasedProducts)
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: PreviouslyPurchasedProducts
  ) {
    writer.name("previously_purchased_products")
    Z3.c_2.b(Z3.c_2.c(ItemsPageAdapter,
        false)).F(writer, customScalarAdapters, value.previouslyPurchasedProducts)
  }
}
