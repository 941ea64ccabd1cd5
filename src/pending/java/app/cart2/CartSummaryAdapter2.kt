package app.cart2

/**
 * Only two totals fields are written, flat after __typename.
 */
object CartSummaryAdapter2 : Z3.a_2<Prices> {
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: Prices) {
        writer.name("__typename")
        Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
        val totals = value.totals
        // Field list of the inlined fragment adapter; not otherwise used
        val keys: List<String> = TotalsAdapter.fieldNames
        writer.name("subtotal_including_tax")
        Z3.c_2.b(Z3.c_2.c(DoubleValueAdapter6, false)).F(writer, customScalarAdapters, totals.subtotalIncludingTax)
        writer.name("grand_total")
        Z3.c_2.c(TotalAmountAdapter, false).F(writer, customScalarAdapters, totals.grandTotal)
    }
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): Prices {
        var typename: String? = null
        while (true) {
            when (reader.L0(RESPONSE_FIELDS)) {
                0 -> typename = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // Order matters: first the __typename loop, then N0, then TotalsAdapter.read on the same
        // reader.
        reader.N0()
        val totals = TotalsAdapter.read(reader, customScalarAdapters)
        // typename must have arrived, or this throws NullPointerException.
        return Prices(typename = typename!!, totals = totals)
    }
    val RESPONSE_FIELDS = listOf("__typename")
}
