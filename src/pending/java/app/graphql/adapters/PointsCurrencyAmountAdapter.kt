package app.graphql.adapters

import app.graphql.LoyaltyPointsExchangeRateV2

/**
 * Has the same keys and field types as CurrencyAmountAdapter but builds
 * LoyaltyPointsExchangeRateV2, the element type of CustomerLoyaltyAdapter's list.
 */
object PointsCurrencyAmountAdapter: Z3.a_2<LoyaltyPointsExchangeRateV2> {
    val RESPONSE_NAMES = listOf(
        "currency_amount",
        "points"
    )

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): LoyaltyPointsExchangeRateV2 {
        var currencyAmount: Int? = null
        var points: Int? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> currencyAmount = Z3.c_2.b.x(reader, customScalarAdapters)
                1 -> points = Z3.c_2.b.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both keys are required, and a missing one throws NullPointerException.
        return LoyaltyPointsExchangeRateV2(
            currencyAmount = currencyAmount!!,
            points = points!!
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: LoyaltyPointsExchangeRateV2) {
        // Write order matches RESPONSE_NAMES.
        writer.name("currency_amount")
        Z3.c_2.b.F(writer, customScalarAdapters, value.currencyAmount)
        writer.name("points")
        Z3.c_2.b.F(writer, customScalarAdapters, value.points)
    }
}
