/*
 * Maps RedemptionData, whose "redemption" field is an optional list of optional Redemption
 * objects. The adapter chain is built from the inside out: MoneyPointsAdapter reads one object,
 * nullable() allows a null element, list() reads the array, and the outer nullable() allows the
 * whole array to be null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Redemption
import app.graphql.RedemptionData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RedemptionAdapter : Adapter<RedemptionData> {
  val RESPONSE_NAMES = listOf("redemption")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RedemptionData {
    var redemption: List<Redemption?>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> redemption = MoneyPointsAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing key or a JSON null leaves redemption null, and [null, {...}] keeps the null
    // element in its place.
    return RedemptionData(redemption
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RedemptionData
  ) {
    writer.name("redemption")
    MoneyPointsAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.redemption)
  }
}
