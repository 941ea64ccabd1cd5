package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

/**
 * Builds FinalPrice from an object holding a single "value" field.
 */
object DiscountAmountAdapter : a_2<FinalPrice> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("value")

    override fun x(reader: d_2, customScalarAdapters: k_2):
            FinalPrice {
        var value: Double? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> value = c_2.c.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing "value" makes the !! throw, so a FinalPrice is never built with a null value.
        return FinalPrice(value = value!!)
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: FinalPrice) {
        writer.name("value")
        c_2.c.F(writer, customScalarAdapters, value.value)
    }
}
