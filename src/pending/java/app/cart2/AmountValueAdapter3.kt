package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object AmountValueAdapter3 : a_2<AmountValue3> {
    private val RESPONSE_NAMES = listOf("value")


    /**
     * Only the value field is recognised. An absent value stays null, and the loop stops at the
     * first unmatched index.
     */
    override fun x(reader: d_2, customScalarAdapters: k_2): AmountValue3 {
        var value: kotlin.Double? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> value = c_2.g.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return AmountValue3(
            value = value,
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: AmountValue3) {
        writer.name("value")
        c_2.g.F(writer, customScalarAdapters, value.value)
    }
}
