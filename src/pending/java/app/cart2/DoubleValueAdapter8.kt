package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

/**
 * Reads and writes GrandTotalAmount as an object with a single "value" field.
 */
object DoubleValueAdapter8 : a_2<GrandTotalAmount> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("value")

    override fun x(
        reader: d_2,
        customScalarAdapters: k_2
    ): GrandTotalAmount {
        var value: Double? = null
        // L0 gives the index of the next known field; any other result ends the object
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> value = c_2.c.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without "value" leaves it null, so the !! throws instead of building a
        // GrandTotalAmount.
        return GrandTotalAmount(
            value = value!!
        )
    }

    override fun F(
        writer: e_2,
        customScalarAdapters: k_2,
        value: GrandTotalAmount
    ) {
        writer.name("value")
        c_2.c.F(writer, customScalarAdapters, value.value)
    }
}
