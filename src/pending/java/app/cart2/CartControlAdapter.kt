package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

object CartControlAdapter : a_2<CartControl2> {
    /**
     * The position in this list is the number L0 returns, so the order must match the when
     * branches below.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = kf.b_2.v0(kotlin.arrayOf("min_amount", "max_amount", "increment_step", "unit"))

    override fun x(reader: d_2, customScalarAdapters: k_2):
            CartControl2 {
        var minAmount: String? = null
        var maxAmount: String? = null
        var incrementStep: String? = null
        var unit: String? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> minAmount = c_2.f.x(reader, customScalarAdapters)
                1 -> maxAmount = c_2.f.x(reader, customScalarAdapters)
                2 -> incrementStep = c_2.f.x(reader, customScalarAdapters)
                3 -> unit = c_2.f.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Every field is optional, and any key absent from the response stays null.
        return CartControl2(
            minAmount = minAmount,
            maxAmount = maxAmount,
            incrementStep = incrementStep,
            unit = unit
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: CartControl2) {
        // Writes all four keys in list order, including those whose value is null.
        writer.name("min_amount")
        c_2.f.F(writer, customScalarAdapters, value.minAmount)
        writer.name("max_amount")
        c_2.f.F(writer, customScalarAdapters, value.maxAmount)
        writer.name("increment_step")
        c_2.f.F(writer, customScalarAdapters, value.incrementStep)
        writer.name("unit")
        c_2.f.F(writer, customScalarAdapters, value.unit)
    }
}
