package app.cart2

object NameTypeAdapter : Z3.a_2<PaymentMethod2> {
    val keys = listOf("name", "type")

    /**
     * Fields are written in the same order as keys.
     */
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: PaymentMethod2) {
        writer.name("name")
        Z3.c_2.a.F(writer, customScalarAdapters, value.name)
        writer.name("type")
        Z3.c_2.a.F(writer, customScalarAdapters, value.type)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): PaymentMethod2 {
        var name: String? = null
        var type: String? = null

        while (true) {
            when (reader.L0(keys)) {
                0 -> name = Z3.c_2.a.x(reader, customScalarAdapters)
                1 -> type = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both name and type are required. A missing one throws NullPointerException.
        return PaymentMethod2(name = name!!, type = type!!)
    }
}
