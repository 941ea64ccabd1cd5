package app.cart2

object MaximumPriceAdapter4 : Z3.a_2<MaximumPriceContainer> {
    val keys = listOf("maximum_price")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: MaximumPriceContainer) {
        writer.name("maximum_price")
        // The write side uses the same wrapped adapter as the read side, so both handle
        // maximum_price alike.
        Z3.c_2.b(Z3.c_2.c(MaximumPrice4Adapter, false)).F(writer, customScalarAdapters, value.maximumPrice)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): MaximumPriceContainer {
        var maximumPrice: MaximumPrice4? = null
        while (true) {
            when (reader.L0(keys)) {
                0 -> maximumPrice = Z3.c_2.b(Z3.c_2.c(MaximumPrice4Adapter, false)).x(reader, customScalarAdapters)
                else -> break
            }
        }
        // maximumPrice stays null when "maximum_price" is absent.
        return MaximumPriceContainer(
            maximumPrice = maximumPrice
        )
    }
}
