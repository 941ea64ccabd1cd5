package app.graphql.adapters

import model.PreviouslyPurchasedData
import app.graphql.PreviouslyPurchasedProducts2

object PreviouslyPurchasedAdapter2: Z3.a_2<PreviouslyPurchasedData> {
  val RESPONSE_NAMES = listOf("previously_purchased_products")

  override fun x(
    reader: d4.d_2,
    customScalarAdapters: Z3.k_2
  ): PreviouslyPurchasedData {
    var previouslyPurchasedProducts: PreviouslyPurchasedProducts2? = null
    while(true) {
      when(reader.L0(RESPONSE_NAMES)) {
        // Parsed by PagedItemsAdapter, not SearchResultsAdapter. If the field is absent, the
        // result holds null.
        0 -> previouslyPurchasedProducts = Z3.c_2.b(Z3.c_2.c(PagedItemsAdapter, false)).x(reader, customScalarAdapters)
        else -> break
      }
    }

    return PreviouslyPurchasedData(
      previouslyPurchasedProducts = previouslyPurchasedProducts
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: PreviouslyPurchasedData
  ) {
    writer.name("previously_purchased_products")
    // Same chain as in x, so change both together.
    Z3.c_2.b(Z3.c_2.c(PagedItemsAdapter, false)).F(
      writer,
      customScalarAdapters,
      value.previouslyPurchasedProducts
    )
  }
}
