package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object NullableValueAdapter : a_2<NullableValue> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("value")

    override fun x(reader: d_2, customScalarAdapters: k_2):
            NullableValue {
        var value: Double? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> value = c_2.g.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing "value" is allowed and gives a NullableValue with a null value, unlike the
        // adapters that use !!.
        return NullableValue(value = value)
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: NullableValue) {
        writer.name("value")
        // Reading and writing both go through c_2.g, so the two directions must change together.
        c_2.g.F(writer, customScalarAdapters, value.value)
    }
}
