package app.cart2

object SingleDoubleValueAdapter : Z3.a_2<SingleDoubleValue> {
    val RESPONSE_NAMES = listOf("value")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: SingleDoubleValue) {
        writer.name("value")
        Z3.c_2.g.F(writer, customScalarAdapters, value.value)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): SingleDoubleValue {
        var value: Double? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> Z3.c_2.g.x(reader, customScalarAdapters).also { value = it }
                else -> break
            }
        }
        // No field is required, so an absent value produces SingleDoubleValue(null) instead of an
        // exception.
        return SingleDoubleValue(value)
    }
}
