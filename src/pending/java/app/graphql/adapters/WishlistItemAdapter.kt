package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.Product2
import app.graphql.ProductItem2
import d4.d_2
import d4.e_2

object WishlistItemAdapter : a_2<ProductItem2> {
  val RESPONSE_NAMES = listOf("id", "product")

  override fun x(reader: d_2, customScalarAdapters: k_2):
      ProductItem2 {
    var id: String? = null
    var product: Product2? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> id = c_2.a.x(reader, customScalarAdapters)
        1 -> product = c_2.b(c_2.c(SkuAdapter2,
            false)).x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // id is required and throws NullPointerException when missing; product may be null, so an item
    // without a product still builds.
    return ProductItem2(id!!,
        product
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: ProductItem2
  ) {
    writer.name("id")
    c_2.a.F(writer, customScalarAdapters, value.id)
    writer.name("product")
    // Same chain as the read of product in x.
    c_2.b(c_2.c(SkuAdapter2, false)).F(writer, customScalarAdapters, value.product)
  }
}
