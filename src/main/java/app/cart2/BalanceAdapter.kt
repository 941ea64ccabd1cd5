/*
 * Converts a BalanceData to and from JSON as an object with one nullable balance field, and
 * PointsAndMoneyAdapter reads and writes that field's contents.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BalanceAdapter : Adapter<BalanceData> {
  private val RESPONSE_NAMES: List<String> = listOf("balance")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BalanceData,
  ) {
    // Only the key and value are written here; when this adapter is used through obj, that wrapper
    // opens and closes the surrounding object.
    writer.name("balance") 
    // The key is always written, so a null balance comes out as "balance": null rather than being
    // left out.
    PointsAndMoneyAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.balance)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BalanceData {
    var _balance: Balance? = null

    // The loop ends once selectName gives an index outside RESPONSE_NAMES; if the key never
    // appears, balance stays null.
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
