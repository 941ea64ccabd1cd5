/*
 * Builds the fetchUserTierStatus query, which reads the customer's tier and its next tier, the
 * reward point balance and the loyalty points exchange rate. CustomerLoyaltyAdapter parses the
 * result.
 */
package app.graphql

import app.graphql.api.Query2
import app.graphql.adapters.CustomerLoyaltyAdapter

class FetchUserTierStatusQuery : Query2 {

    override val operationId = "c4e26ea8b7fcf50d1778c035a34815fad9a876d8065ef27727135f29f282e834"

    override val queryDocument = "query fetchUserTierStatus { customer { tier { name points next_tier { points name code } code } reward_points { balance { points } } } loyaltyPointsExchangeRate { currency_amount points } }"

    override fun name(): String = "fetchUserTierStatus"

    override fun `adapter`(): ResponseAdapter<Data2> {
        return adapter(CustomerLoyaltyAdapter, false)
    }

    /**
     * Writes nothing, because the query document declares no variables.
     */
    override fun `serializeVariables`(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The query has no variables, so all instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this::class == other::class
    }

    /**
     * Hashes only the runtime class, so instances that are equal always share one hash code.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }
}
