package app.cart2

object AmountLabelAdapter : Z3.a_2<Discount4> {
    /**
     * Positions in this list are the branch indices in x, so keep the list and the when below in
     * step.
     */
    val RESPONSE_NAMES =
        listOf("amount", "label")

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: Discount4) {
        // Unbuffered object adapter for the nested amount
        val adapter = Z3.c_2.c(RatioValueAdapter, false)
        writer.name("amount")
        adapter.F(writer, customScalarAdapters, value.amount)
        writer.name("label")
        Z3.c_2.a.F(writer, customScalarAdapters, value.label)
    }

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): Discount4 {
        val adapter = Z3.c_2.c(RatioValueAdapter, false)
        var amount: Amount2? = null
        var label: String? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> adapter.x(reader, customScalarAdapters).also { amount = it }
                1 -> Z3.c_2.a.x(reader, customScalarAdapters).also { label = it }
                else -> break
            }
        }
        // Both fields are required, so a missing amount or label throws a NullPointerException
        // here.
        return Discount4(amount!!, label!!)
    }
}
