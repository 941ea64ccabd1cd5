package app.cart2

object DoubleValueAdapter6 : Z3.a_2<DoubleValue6> {
    val keys = listOf("value")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: DoubleValue6) {
        writer.name("value")
        Z3.c_2.g.F(writer, customScalarAdapters, value.value)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): DoubleValue6 {
        var value: kotlin.Double? = null
        // Any result other than 0 ends the loop.
        while (true) {
            when (reader.L0(keys)) {
                0 -> value = Z3.c_2.g.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // value stays null when "value" is absent. Nothing here is required.
        return DoubleValue6(
            value = value
        )
    }
}
