package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.GrandTotal
import d4.d_2
import d4.e_2

/**
 * Adapter for the [GrandTotal] record, mapping the `value` field to a [Double].
 */
object AmountAdapter : a_2<GrandTotal> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun F(
        writer: e_2,
        customScalarAdapters: k_2,
        value: GrandTotal
    ) {
        // This name must match RESPONSE_NAMES so x can read back what F writes.
        writer.name("value")
        c_2.c.F(writer, customScalarAdapters, value.value)
    }

    /**
     * Any L0 result other than 0 ends the loop. If `value` never arrives, `value!!` throws
     * NullPointerException instead of building a GrandTotal.
     */
    override fun x(reader: d_2, customScalarAdapters: k_2): GrandTotal {
        var value: Double? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> value = c_2.c.x(reader, customScalarAdapters)
                else -> break
            }
        }

        return GrandTotal(
            value = value!!
        )
    }
}
