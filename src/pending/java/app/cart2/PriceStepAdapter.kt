package app.cart2

/**
 * Every cart_control field is optional, so this adapter never throws for a missing key.
 */
object PriceStepAdapter : Z3.a_2<CartControl3> {
    /**
     * Position sets the when index in x: min_amount is 0, unit is 3.
     */
    private val RESPONSE_NAMES = listOf(
        "min_amount",
        "max_amount",
        "increment_step",
        "unit"
    )

    /**
     * Writes all four keys even when a value is null, in the RESPONSE_NAMES order.
     */
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: CartControl3) {
        writer.name("min_amount")
        Z3.c_2.f.F(writer, customScalarAdapters, value.minAmount)
        writer.name("max_amount")
        Z3.c_2.f.F(writer, customScalarAdapters, value.maxAmount)
        writer.name("increment_step")
        Z3.c_2.f.F(writer, customScalarAdapters, value.incrementStep)
        writer.name("unit")
        Z3.c_2.f.F(writer, customScalarAdapters, value.unit)
    }

    /**
     * A key that never appears just leaves its field null, with no !! check.
     */
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): CartControl3 {
        var _minAmount: String? = null
        var _maxAmount: String? = null
        var _incrementStep: String? = null
        var _unit: String? = null
        // Any index outside 0–3 ends the read.
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> _minAmount =
                    Z3.c_2.f.x(reader, customScalarAdapters) as String?
                1 -> _maxAmount =
                    Z3.c_2.f.x(reader, customScalarAdapters) as String?
                2 -> _incrementStep =
                    Z3.c_2.f.x(reader, customScalarAdapters) as String?
                3 -> _unit =
                    Z3.c_2.f.x(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }
        return CartControl3(
            minAmount = _minAmount,
            maxAmount = _maxAmount,
            incrementStep = _incrementStep,
            unit = _unit
        )
    }
}
