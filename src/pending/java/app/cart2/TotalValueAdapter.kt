package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object TotalValueAdapter : a_2<TotalValue> {
    private val RESPONSE_NAMES = listOf("value")


    /**
     * value is optional, so if it never arrives TotalValue is built with null instead of throwing.
     * Any index other than 0 ends the loop.
     */
    override fun x(reader: d_2, customScalarAdapters: k_2): TotalValue {
        var value: kotlin.Double? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> value = c_2.g.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return TotalValue(
            value = value,
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: TotalValue) {
        writer.name("value")
        c_2.g.F(writer, customScalarAdapters, value.value)
    }
}
