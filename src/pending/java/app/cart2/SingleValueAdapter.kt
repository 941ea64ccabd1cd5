package app.cart2

object SingleValueAdapter : Z3.a_2<SingleValue> {
    val RESPONSE_NAMES = listOf("value")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: SingleValue) {
        writer.name("value")
        Z3.c_2.g.F(writer, customScalarAdapters, value.value)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): SingleValue {
        var value: Double? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> Z3.c_2.g.x(reader, customScalarAdapters).also { value = it }
                else -> break
            }
        }
        // Unlike the !!-checked adapters, a missing value gives SingleValue(null) instead of
        // throwing.
        return SingleValue(value)
    }
}
