package app.cart2

object PriceDetailsAdapter : Z3.a_2<PriceBreakdown> {

  /**
   * Order defines the branch numbers in x, and F writes the keys in this same order.
   */
  val keys = listOf(
      "final_price",
      "regular_price",
      "discount",
      )

  override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: PriceBreakdown) {
    writer.name("final_price")
    Z3.c_2.c(DoubleValueAdapter2, false).F(writer, customScalarAdapters, value.finalPrice)
    writer.name("regular_price")
    Z3.c_2.c(DoubleValueAdapter3, false).F(writer, customScalarAdapters, value.regularPrice)
    writer.name("discount")
    Z3.c_2.b(Z3.c_2.c(DiscountAdapter, false)).F(writer, customScalarAdapters, value.discount)
  }

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): PriceBreakdown {
    var _finalPrice: DoubleValue? = null
    // Regular_price uses DoubleValueAdapter3 and its own type, unlike final_price, so the two are
    // not interchangeable.
    var _regularPrice: DoubleValue2? = null
    var _discount: Discount5? = null
    loop@while (true) {
      when (reader.L0(keys)) {
        0 -> _finalPrice = Z3.c_2.c(DoubleValueAdapter2, false).x(reader, customScalarAdapters)
        1 -> _regularPrice = Z3.c_2.c(DoubleValueAdapter3, false).x(reader, customScalarAdapters)
        2 -> _discount = Z3.c_2.b(Z3.c_2.c(DiscountAdapter, false)).x(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Discount is not checked and may be null; both prices are required.
    checkNotNull(_finalPrice)
    checkNotNull(_regularPrice)
    return PriceBreakdown(
        finalPrice = _finalPrice,
        regularPrice = _regularPrice,
        discount = _discount,
    )
  }
}
