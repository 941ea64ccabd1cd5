package app.graphql.adapters

import app.graphql.LoyaltyPointsExchangeRate

/**
 * Reads currency_amount and points into LoyaltyPointsExchangeRate, and both are required.
 */
object CurrencyAmountAdapter: Z3.a_2<LoyaltyPointsExchangeRate> {
    val RESPONSE_NAMES = listOf(
        "currency_amount",
        "points"
    )

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): LoyaltyPointsExchangeRate {
        var currencyAmount: Int? = null
        var points: Int? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> currencyAmount = Z3.c_2.b.x(reader, customScalarAdapters)
                1 -> points = Z3.c_2.b.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If either key is absent this throws NullPointerException. A key seen twice keeps its
        // last value.
        return LoyaltyPointsExchangeRate(
            currencyAmount = currencyAmount!!,
            points = points!!
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: LoyaltyPointsExchangeRate) {
        // Writes keys in list order, using the same literals as RESPONSE_NAMES.
        writer.name("currency_amount")
        Z3.c_2.b.F(writer, customScalarAdapters, value.currencyAmount)
        writer.name("points")
        Z3.c_2.b.F(writer, customScalarAdapters, value.points)
    }
}
