package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

/**
 * Used for total_shipping in CartPrices, an object with one required "value" number.
 */
object ShippingAmountAdapter : a_2<TotalShipping> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("value")

    override fun x(reader: d_2, customScalarAdapters: k_2):
            TotalShipping {
        var value: Double? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> value = c_2.c.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the response lacks "value", the !! throws instead of returning a TotalShipping.
        return TotalShipping(value = value!!)
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: TotalShipping) {
        writer.name("value")
        c_2.c.F(writer, customScalarAdapters, value.value)
    }
}
