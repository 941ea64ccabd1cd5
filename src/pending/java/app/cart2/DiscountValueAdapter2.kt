package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object DiscountValueAdapter2 : a_2<DiscountValue2> {
    private val RESPONSE_NAMES = listOf("value")


    /**
     * An index outside RESPONSE_NAMES ends reading. value is never required, so an absent field
     * yields DiscountValue2 with null value.
     */
    override fun x(reader: d_2, customScalarAdapters: k_2): DiscountValue2 {
        var value: kotlin.Double? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> value = c_2.g.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return DiscountValue2(
            value = value,
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: DiscountValue2) {
        writer.name("value")
        c_2.g.F(writer, customScalarAdapters, value.value)
    }
}
