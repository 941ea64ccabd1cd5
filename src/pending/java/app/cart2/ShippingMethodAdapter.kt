package app.cart2

/**
 * Each amount field has its own adapter. Swapping adapters between fields would write or read the
 * wrong shape.
 */
object ShippingMethodAdapter : Z3.a_2<SelectedShippingMethod> {
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: SelectedShippingMethod) {
        writer.name("amount")
        Z3.c_2.c(AmountAdapter, false).F(writer, customScalarAdapters, value.amount)
        writer.name("electronics_amount")
        Z3.c_2.c(NumericValueAdapter, false).F(writer, customScalarAdapters, value.electronicsAmount)
        writer.name("non_electronics_amount")
        Z3.c_2.c(RateValueAdapter, false).F(writer, customScalarAdapters, value.nonElectronicsAmount)
    }
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): SelectedShippingMethod {
        var amount: Amount? = null
        var electronicsAmount: NumericValue? = null
        var nonElectronicsAmount: RateValue? = null
        while (true) {
            // Branches 0 to 2 match RESPONSE_FIELDS positions, so "electronics_amount" lands in
            // electronicsAmount.
            when (reader.L0(RESPONSE_FIELDS)) {
                0 -> amount = Z3.c_2.c(AmountAdapter, false).x(reader, customScalarAdapters)
                1 -> electronicsAmount = Z3.c_2.c(NumericValueAdapter, false).x(reader, customScalarAdapters)
                2 -> nonElectronicsAmount = Z3.c_2.c(RateValueAdapter, false).x(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required, and any one missing throws NullPointerException.
        return SelectedShippingMethod(amount = amount!!, electronicsAmount = electronicsAmount!!, nonElectronicsAmount = nonElectronicsAmount!!)
    }
    val RESPONSE_FIELDS = listOf("amount", "electronics_amount", "non_electronics_amount")
}
