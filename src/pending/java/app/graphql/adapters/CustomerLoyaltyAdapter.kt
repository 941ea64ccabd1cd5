package app.graphql.adapters

import app.graphql.CustomerLoyaltyData
import app.graphql.CustomerRewards
import app.graphql.LoyaltyPointsExchangeRateV2

object CustomerLoyaltyAdapter: Z3.a_2<CustomerLoyaltyData> {
    val RESPONSE_NAMES = listOf(
        "customer",
        "loyaltyPointsExchangeRate"
    )

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): CustomerLoyaltyData {
        var customer: CustomerRewards? = null
        var loyaltyPointsExchangeRate: List<LoyaltyPointsExchangeRateV2?>? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> customer = Z3.c_2.b(Z3.c_2.c(LoyaltyTierAdapter, false)).x(reader, customScalarAdapters)
                // Both the list and each entry may be null, matching
                // List<LoyaltyPointsExchangeRateV2?>?.
                1 -> loyaltyPointsExchangeRate = Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(PointsCurrencyAmountAdapter, false)))).x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There is no !! here, so an absent customer or loyaltyPointsExchangeRate gives null
        // rather than an exception.
        return CustomerLoyaltyData(
            customer = customer,
            loyaltyPointsExchangeRate = loyaltyPointsExchangeRate
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: CustomerLoyaltyData) {
        writer.name("customer")
        Z3.c_2.b(Z3.c_2.c(LoyaltyTierAdapter, false)).F(writer, customScalarAdapters, value.customer)
        writer.name("loyaltyPointsExchangeRate")
        // Uses the same adapter chain as the reader branch for this key, so written data reads
        // back unchanged.
        Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(PointsCurrencyAmountAdapter, false)))).F(writer, customScalarAdapters, value.loyaltyPointsExchangeRate)
    }
}
