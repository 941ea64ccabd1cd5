package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object DecimalValueAdapter : a_2<DecimalValue> {
    val KEYS = listOf("value")
    override fun x(reader: d_2, customScalarAdapters: k_2): DecimalValue {
        var value: Double? = null
        while (true) {
            when (reader.L0(KEYS)) {
                0 -> value = c_2.g.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !! is applied here, so value stays null when the key is absent and that null is
        // accepted.
        return DecimalValue(
            value = value
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: DecimalValue) {
        writer.name("value")
        c_2.g.F(writer, customScalarAdapters, value.value)
    }
}
