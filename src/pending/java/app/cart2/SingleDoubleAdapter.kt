package app.cart2

object SingleDoubleAdapter : Z3.a_2<SingleDouble> {
    val RESPONSE_NAMES = listOf("value")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: SingleDouble) {
        writer.name("value")
        Z3.c_2.g.F(writer, customScalarAdapters, value.value)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): SingleDouble {
        var value: Double? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> Z3.c_2.g.x(reader, customScalarAdapters).also { value = it }
                else -> break
            }
        }
        // Nothing here is required, so if value is never read the result is SingleDouble(null).
        return SingleDouble(value)
    }
}
