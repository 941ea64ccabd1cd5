package app.cart2

object DiscountValueAdapter : Z3.a_2<DiscountValue> {
    val keys = listOf("value")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: DiscountValue) {
        writer.name("value")
        Z3.c_2.g.F(writer, customScalarAdapters, value.value)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): DiscountValue {
        var value: kotlin.Double? = null
        while (true) {
            // Any result other than 0 ends the loop.
            when (reader.L0(keys)) {
                0 -> value = Z3.c_2.g.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // value stays null when "value" is absent.
        return DiscountValue(
            value = value
        )
    }
}
