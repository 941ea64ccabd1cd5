/*
 * Converts an object holding a numeric incentive_points and a boolean is_enabled into
 * FirstOrderIncentive and back. Both fields are required.
 */
package app.graphql.adapters

import app.graphql.FirstOrderIncentive
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IncentivePointsAdapter : Adapter<FirstOrderIncentive> {
  /**
   * Order matters: selectName returns 0 for incentive_points and 1 for is_enabled, matching the
   * when branches below.
   */
  val responseKeys: List<String> = listOf("incentive_points", "is_enabled")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstOrderIncentive {
    var incentivePoints: Double? = null
    var isEnabled: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> incentivePoints = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Arguments are positional, points first and then enabled. A response missing either key
    // throws NullPointerException.
    return FirstOrderIncentive(
      incentivePoints!!,
      isEnabled!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FirstOrderIncentive
  ) {
    // Keys are written in responseKeys order, for example {"incentive_points": 50.0, "is_enabled":
    // true}.
    writer.name("incentive_points")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.incentivePoints)
    writer.name("is_enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
  }
}
