package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object WrappedValueAdapter : a_2<WrappedValue> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("value")

    override fun x(reader: d_2, customScalarAdapters: k_2):
            WrappedValue {
        var value: Double? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> value = c_2.g.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent "value" key is not an error, and the WrappedValue is built with a null value.
        return WrappedValue(value = value)
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: WrappedValue) {
        // The key is written every time, even when value is null.
        writer.name("value")
        c_2.g.F(writer, customScalarAdapters, value.value)
    }
}
