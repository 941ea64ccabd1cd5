/*
 * Reads and writes the loyaltyPointsExchangeRate field as an optional list of optional
 * currency-amount objects. Each element is handled by CurrencyAmountAdapter, and the import alias
 * names the element type CurrencyAmount here.
 */
package app.graphql.adapters

import app.graphql.LoyaltyPointsExchangeRate as CurrencyAmount
import app.graphql.LoyaltyPointsExchangeRateData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LoyaltyPointsExchangeRateAdapter : Adapter<LoyaltyPointsExchangeRateData> {
  val RESPONSE_NAMES: List<String> = listOf("loyaltyPointsExchangeRate")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): LoyaltyPointsExchangeRateData {
    var loyaltyPointsExchangeRate: List<CurrencyAmount?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrappers apply inside out: obj opens each element object, the first nullable()
        // allows null elements, list() reads the array, and the outer nullable() allows a null
        // field. For example, null gives null and [null] gives a one-element list holding null.
        0 -> loyaltyPointsExchangeRate =
          CurrencyAmountAdapter.obj(false).nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return LoyaltyPointsExchangeRateData(loyaltyPointsExchangeRate)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LoyaltyPointsExchangeRateData
  ) {
    writer.name("loyaltyPointsExchangeRate")
    CurrencyAmountAdapter.obj(false).nullable().list().nullable()
      .toJson(writer, customScalarAdapters, value.loyaltyPointsExchangeRate)
  }
}
