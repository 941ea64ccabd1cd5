package app.cart2

/**
 * Unlike StoreAdapter, this adapter treats every CartItemDetails field as required.
 */
object CartItemAdapter10 : Z3.a_2<CartItemDetails> {
  val RESPONSE_NAMES = listOf("product", "qty", "price", "is_pending", "is_removed")

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): CartItemDetails {
    var product: Product? = null
    var qty: Double? = null
    var price: Double? = null
    var isPending: Boolean? = null
    var isRemoved: Boolean? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> product = Z3.c_2.c(ProductAdapter, false).x(reader, customScalarAdapters)
        // qty is read as a Double like price, so fractional quantities are kept.
        1 -> qty = Z3.c_2.c.x(reader, customScalarAdapters)
        2 -> price = Z3.c_2.c.x(reader, customScalarAdapters)
        3 -> isPending = Z3.c_2.d.x(reader, customScalarAdapters)
        4 -> isRemoved = Z3.c_2.d.x(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException if its key never appeared or held null. A partial item
    // fails the whole read instead of getting defaults.
    return CartItemDetails(
      product = product!!,
      qty = qty!!,
      price = price!!,
      isPending = isPending!!,
      isRemoved = isRemoved!!
    )
  }

  override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: CartItemDetails) {
    writer.name("product")
    Z3.c_2.c(ProductAdapter, false).F(writer, customScalarAdapters, value.product)
    writer.name("qty")
    Z3.c_2.c.F(writer, customScalarAdapters, value.qty)
    writer.name("price")
    Z3.c_2.c.F(writer, customScalarAdapters, value.price)
    writer.name("is_pending")
    Z3.c_2.d.F(writer, customScalarAdapters, value.isPending)
    writer.name("is_removed")
    Z3.c_2.d.F(writer, customScalarAdapters, value.isRemoved)
  }
}
