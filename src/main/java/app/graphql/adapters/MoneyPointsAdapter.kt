/*
 * Converts Redemption values, each a pair of doubles "currency_amount" and "points", to and from
 * JSON. Both are required: DoubleAdapter returns a non-null Double, and the !! checks below throw
 * NullPointerException if either key never appears. RedemptionAdapter uses this adapter for each
 * element of its list.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Redemption
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MoneyPointsAdapter : Adapter<Redemption> {
  val RESPONSE_NAMES = listOf("currency_amount", "points")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Redemption {
    var currencyAmount: Double? = null
    var points: Double? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currencyAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> points = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Points are held as a Double, so a JSON value of 150 is read as 150.0.
    return Redemption(currencyAmount!!,
        points!!
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Redemption
  ) {
    writer.name("currency_amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.currencyAmount)
    writer.name("points")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.points)
  }
}
