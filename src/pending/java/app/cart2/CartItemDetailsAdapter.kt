package app.cart2

/**
 * Builds CartItem, whose id is an Int, unlike the String ids elsewhere in this package.
 */
object CartItemDetailsAdapter : Z3.a_2<CartItem> {
  val RESPONSE_NAMES = listOf("id", "qty", "is_pending", "is_removed", "price", "product", "replacements")

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): CartItem {
    var id: Int? = null
    var qty: Double? = null
    var isPending: Boolean? = null
    var isRemoved: Boolean? = null
    var price: Double? = null
    var product: ProductSummary? = null
    // The list itself is required, but its entries may be null.
    var replacements: List<CartItemReplacement?>? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> id = Z3.c_2.b.x(reader, customScalarAdapters)
        1 -> qty = Z3.c_2.c.x(reader, customScalarAdapters)
        2 -> isPending = Z3.c_2.d.x(reader, customScalarAdapters)
        3 -> isRemoved = Z3.c_2.d.x(reader, customScalarAdapters)
        4 -> price = Z3.c_2.c.x(reader, customScalarAdapters)
        5 -> product = Z3.c_2.c(ProductSummaryAdapter, false).x(reader, customScalarAdapters)
        6 -> replacements = Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(CartItemAdapter7, false))).x(reader, customScalarAdapters)
        else -> break
      }
    }
    // All seven fields are required. An absent key or a null value throws here. That includes a
    // missing replacements list, though an empty list is accepted.
    return CartItem(
      id = id!!,
      qty = qty!!,
      isPending = isPending!!,
      isRemoved = isRemoved!!,
      price = price!!,
      product = product!!,
      replacements = replacements!!
    )
  }

  override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: CartItem) {
    writer.name("id")
    val res = value.id
    Z3.c_2.b.F(writer, customScalarAdapters, res)
    writer.name("qty")
    Z3.c_2.c.F(writer, customScalarAdapters, value.qty)
    writer.name("is_pending")
    Z3.c_2.d.F(writer, customScalarAdapters, value.isPending)
    writer.name("is_removed")
    Z3.c_2.d.F(writer, customScalarAdapters, value.isRemoved)
    writer.name("price")
    Z3.c_2.c.F(writer, customScalarAdapters, value.price)
    writer.name("product")
    Z3.c_2.c(ProductSummaryAdapter, false).F(writer, customScalarAdapters, value.product)
    writer.name("replacements")
    // Uses the same wrapper chain around CartItemAdapter7 as x, so a written list reads back with
    // the same shape.
    Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(CartItemAdapter7, false))).p(writer, customScalarAdapters, value.replacements)
  }
}
