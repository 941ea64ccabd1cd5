package app.cart2

object PriceAdapter : Z3.a_2<MaximumPrice3> {

  /**
   * Positions match the when branches in x: 0 is final_price, 1 is regular_price.
   */
  val keys = listOf(
      "final_price",
      "regular_price",
      )

  override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: MaximumPrice3) {
    writer.name("final_price")
    Z3.c_2.c(AmountAdapter6, false).F(writer, customScalarAdapters, value.finalPrice)
    writer.name("regular_price")
    Z3.c_2.c(ValueDoubleAdapter, false).F(writer, customScalarAdapters, value.regularPrice)
  }

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): MaximumPrice3 {
    var _finalPrice: FinalPriceValue? = null
    var _regularPrice: RegularPriceValue? = null
    loop@while (true) {
      when (reader.L0(keys)) {
        0 -> _finalPrice = Z3.c_2.c(AmountAdapter6, false).x(reader, customScalarAdapters)
        1 -> _regularPrice = Z3.c_2.c(ValueDoubleAdapter, false).x(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both prices are required. The first missing one throws IllegalStateException after the whole
    // object is read.
    checkNotNull(_finalPrice)
    checkNotNull(_regularPrice)
    return MaximumPrice3(
        finalPrice = _finalPrice,
        regularPrice = _regularPrice,
    )
  }
}
