/*
 * Defines a GraphQL query with no variables that asks for the loyalty points exchange rate, as a
 * currency amount and a points count. The runtime takes the text from document() and the id from
 * id(). It parses the result with LoyaltyPointsExchangeRateAdapter into
 * LoyaltyPointsExchangeRateData.
 */
package app.graphql

import app.graphql.LoyaltyPointsExchangeRateData as FetchLoyaltyPointsExchangeRateData
import app.graphql.adapters.LoyaltyPointsExchangeRateAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class FetchLoyaltyPointsExchangeRateQuery : Query<FetchLoyaltyPointsExchangeRateData> {
    override fun name(): String = "fetchLoyaltyPointsExchangeRate"

    override fun document(): String =
        "query fetchLoyaltyPointsExchangeRate { loyaltyPointsExchangeRate { currency_amount points } }"

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<FetchLoyaltyPointsExchangeRateData> = LoyaltyPointsExchangeRateAdapter.obj()

    override fun id(): String = "e84cd46b5277a22ce53747ea311c66cedb57defc2387c4c3ce67143e54fc899f"

    /**
     * The query declares no variables, so nothing is added to the variables object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // do nothing
    }

    /**
     * The query holds no state, so any two instances of exactly this class are equal. hashCode
     * returns the class's hash, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = FetchLoyaltyPointsExchangeRateQuery::class.hashCode()
}
