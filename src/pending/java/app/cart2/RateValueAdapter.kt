package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object RateValueAdapter : a_2<RateValue> {
    val KEYS = listOf("value")
    override fun x(reader: d_2, customScalarAdapters: k_2): RateValue {
        var value: Double? = null
        while (true) {
            when (reader.L0(KEYS)) {
                0 -> value = c_2.g.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing forces value, so it stays null when the key is absent and a RateValue without a
        // value is allowed.
        return RateValue(
            value = value
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: RateValue) {
        writer.name("value")
        c_2.g.F(writer, customScalarAdapters, value.value)
    }
}
