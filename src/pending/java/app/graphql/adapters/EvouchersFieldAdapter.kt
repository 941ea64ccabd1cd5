package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.EvouchersField
import app.graphql.Evouchers
import d4.d_2
import d4.e_2

object EvouchersFieldAdapter : a_2<EvouchersField> {
    val names = listOf("evouchers")

    /**
     * evouchers stays null when absent; present values decode through TotalCountAdapter.
     */
    override fun x(reader: d_2, customScalarAdapters: k_2): EvouchersField {
        var evouchers: Evouchers? = null
        while (true) {
            when (reader.L0(names)) {
                0 -> {
                    evouchers = c_2.b(
                        c_2.c(TotalCountAdapter, false)
                    ).x(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return EvouchersField(
            evouchers = evouchers,
        )
    }

    /**
     * Writes the key even for null, using the same adapter chain as x.
     */
    override fun F(writer: e_2, customScalarAdapters: k_2, value: EvouchersField) {
        writer.name("evouchers")
        c_2.b(
            c_2.c(TotalCountAdapter, false)
        ).F(writer, customScalarAdapters, value.evouchers)
    }
}
