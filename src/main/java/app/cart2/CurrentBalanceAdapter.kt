/*
 * Converts CurrentBalance2 to and from JSON as an object with one nullable current_balance field,
 * and PriceAdapter3 reads and writes that field into a CurrentBalance.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CurrentBalanceAdapter : Adapter<CurrentBalance2> {
  private val RESPONSE_NAMES: List<String> = listOf("current_balance")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentBalance2,
  ) {
    // No object braces are written here; when the adapter is used through obj, the wrapper opens
    // and closes them around this key.
    writer.name("current_balance") 
    PriceAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.currentBalance)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentBalance2 {
    var _currentBalance: CurrentBalance? = null

    // An absent key and an explicit JSON null both leave currentBalance null, so the resulting
    // CurrentBalance2 cannot tell them apart.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _currentBalance = PriceAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CurrentBalance2(
      currentBalance = _currentBalance
    )
  }
}
