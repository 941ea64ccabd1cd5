package app.cart2

object PriceValueAdapter2 : Z3.a_2<PriceValue2> {
    val keys = listOf("value")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: PriceValue2) {
        writer.name("value")
        Z3.c_2.g.F(writer, customScalarAdapters, value.value)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): PriceValue2 {
        var value: kotlin.Double? = null
        while (true) {
            when (reader.L0(keys)) {
                // Any result other than 0 ends the loop.
                0 -> value = Z3.c_2.g.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // value stays null when "value" is absent.
        return PriceValue2(
            value = value
        )
    }
}
