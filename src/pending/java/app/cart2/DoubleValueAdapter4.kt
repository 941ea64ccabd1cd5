package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object DoubleValueAdapter4 : a_2<GrandTotalValue> {
    val KEYS = listOf("value")
    override fun x(reader: d_2, customScalarAdapters: k_2): GrandTotalValue {
        var value: Double? = null
        while (true) {
            when (reader.L0(KEYS)) {
                0 -> value = c_2.c.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // value is required, and a missing key makes the !! throw NullPointerException instead of
        // building a GrandTotalValue.
        return GrandTotalValue(
            value = value!!
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: GrandTotalValue) {
        writer.name("value")
        c_2.c.F(writer, customScalarAdapters, value.value)
    }
}
