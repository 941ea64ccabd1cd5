package app.cart2

object AttributeOptionAdapter : Z3.a_2<Attribute2> {
    val keys = listOf("key", "label", "value")

    /**
     * Writes key, label and value in keys order.
     */
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: Attribute2) {
        writer.name("key")
        Z3.c_2.a.F(writer, customScalarAdapters, value.key)
        writer.name("label")
        Z3.c_2.a.F(writer, customScalarAdapters, value.label)
        writer.name("value")
        Z3.c_2.a.F(writer, customScalarAdapters, value.value)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): Attribute2 {
        var key: String? = null
        var label: String? = null
        var value: String? = null

        while (true) {
            // Branch numbers are positions in keys: 0 key, 1 label, 2 value.
            when (reader.L0(keys)) {
                0 -> key = Z3.c_2.a.x(reader, customScalarAdapters)
                1 -> label = Z3.c_2.a.x(reader, customScalarAdapters)
                2 -> value = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required. Any one missing throws NullPointerException through !!.
        return Attribute2(
            key = key!!,
            label = label!!,
            value = value!!
        )
    }
}
