package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

public object BalanceAdapter : a_2<BalanceData> {
  private val RESPONSE_NAMES: List<String> = listOf("balance")

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    `value`: BalanceData,
  ) {
    writer.name("balance") 
    // Same adapter chain as x below. Changing one side alone breaks round-tripping.
    PointsAndMoneyAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.balance)
  }

  override fun fromJson(reader: d_2, customScalarAdapters: k_2): BalanceData {
    // Stays null when "balance" is absent. A repeated key keeps the last value.
    var _balance: Balance? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _balance = PointsAndMoneyAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return BalanceData(
      balance = _balance
    )
  }
}
