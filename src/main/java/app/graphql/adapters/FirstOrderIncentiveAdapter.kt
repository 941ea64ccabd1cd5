/*
 * Reads and writes the object holding an optional first_order_incentive entry, whose fields are
 * handled by IncentivePointsAdapter.
 */
package app.graphql.adapters

import app.graphql.FirstOrderIncentive
import app.graphql.FirstOrderIncentiveData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FirstOrderIncentiveAdapter : Adapter<FirstOrderIncentiveData> {
  /**
   * The snake-case key appears as a literal again in toJson, so both places must change together.
   */
  val responseKeys: List<String> = listOf("first_order_incentive")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstOrderIncentiveData {
    var firstOrderIncentive: FirstOrderIncentive? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // nullable() returns null for a JSON null. Otherwise obj(false) opens the object and
        // IncentivePointsAdapter reads its keys.
        0 -> firstOrderIncentive = IncentivePointsAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing first_order_incentive key is not an error, and the field stays null.
    return FirstOrderIncentiveData(
      firstOrderIncentive = firstOrderIncentive
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FirstOrderIncentiveData
  ) {
    writer.name("first_order_incentive")
    IncentivePointsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.firstOrderIncentive)
  }
}
