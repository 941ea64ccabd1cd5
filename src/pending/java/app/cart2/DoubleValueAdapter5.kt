package app.cart2

object DoubleValueAdapter5 : Z3.a_2<DoubleValue> {
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: DoubleValue) {
        writer.name("value")
        Z3.c_2.g.F(writer, customScalarAdapters, value.value)
    }
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): DoubleValue {
        var value: Double? = null
        while (true) {
            when (reader.L0(RESPONSE_FIELDS)) {
                0 -> value = Z3.c_2.g.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing value field gives DoubleValue(null) rather than an exception.
        return DoubleValue(value = value)
    }
    val RESPONSE_FIELDS = listOf("value")
}
