package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.Redemption
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object MoneyPointsAdapter : a_2<Redemption> {
  val RESPONSE_NAMES = listOf("currency_amount", "points")

  override fun fromJson(reader: d_2, customScalarAdapters: k_2):
      Redemption {
    // Both values are Double, so whole numbers above 2^53 (9,007,199,254,740,992) cannot all be
    // held exactly.
    var currencyAmount: Double? = null
    var points: Double? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> currencyAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> points = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A redemption entry missing either field throws NullPointerException.
    return Redemption(currencyAmount!!,
        points!!
        )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    value: Redemption
  ) {
    writer.name("currency_amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.currencyAmount)
    writer.name("points")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.points)
  }
}
