package app.cart2

object MaximumPriceAdapter2 : Z3.a_2<MaximumPriceValue> {

  val keys = listOf(
      "maximum_price",
      )

  override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: MaximumPriceValue) {
    writer.name("maximum_price")
    Z3.c_2.b(Z3.c_2.c(PriceDetailsAdapter, false)).F(writer, customScalarAdapters, value.maximumPrice)
  }

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): MaximumPriceValue {
    var _maximumPrice: PriceBreakdown? = null
    loop@while (true) {
      when (reader.L0(keys)) {
        0 -> _maximumPrice = Z3.c_2.b(Z3.c_2.c(PriceDetailsAdapter, false)).x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Maximum_price is not checked, so an object without it yields a MaximumPriceValue with a null
    // maximumPrice; a repeated key keeps the last value.
    return MaximumPriceValue(
        maximumPrice = _maximumPrice,
    )
  }
}
