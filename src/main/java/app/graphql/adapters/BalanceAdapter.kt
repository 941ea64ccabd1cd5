/*
 * Reads and writes RewardPoints2, an object with one nullable "balance" field whose contents
 * PointsAdapter2 handles. If "balance" appears more than once, the read loop keeps the last value.
 * Writing always emits the name, even when the balance is null, so the output holds an explicit
 * null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Balance
import app.graphql.RewardPoints2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BalanceAdapter : Adapter<RewardPoints2> {
  val RESPONSE_NAMES = listOf("balance")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RewardPoints2 {
    var balance: Balance? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> balance = PointsAdapter2.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // Missing "balance" is allowed and gives a null balance rather than an exception.
    return RewardPoints2(balance
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RewardPoints2
  ) {
    writer.name("balance")
    PointsAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.balance)
  }
}
