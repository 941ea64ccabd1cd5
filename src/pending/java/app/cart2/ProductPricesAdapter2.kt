package app.cart2

/**
 * Both prices are required. A missing or null one throws at the !! in x.
 */
object ProductPricesAdapter2 : Z3.a_2<MaximumPrice4> {
  val RESPONSE_NAMES = listOf("final_price", "regular_price")

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): MaximumPrice4 {
    var finalPrice: FinalPrice2? = null
    var regularPrice: RegularPrice2? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        // Each key has its own adapter. F must use the same pairing, or written values would not
        // read back.
        0 -> finalPrice = Z3.c_2.c(SingleDoubleAdapter, false).x(reader, customScalarAdapters)
        1 -> regularPrice = Z3.c_2.c(DoubleValueWrapperAdapter, false).x(reader, customScalarAdapters)
        else -> break
      }
    }
    return MaximumPrice4(
      finalPrice = finalPrice!!,
      regularPrice = regularPrice!!
    )
  }

  override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: MaximumPrice4) {
    writer.name("final_price")
    Z3.c_2.c(SingleDoubleAdapter, false).F(writer, customScalarAdapters, value.finalPrice)
    writer.name("regular_price")
    Z3.c_2.c(DoubleValueWrapperAdapter, false).F(writer, customScalarAdapters, value.regularPrice)
  }
}
