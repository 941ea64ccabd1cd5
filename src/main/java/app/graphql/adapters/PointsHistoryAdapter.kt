/*
 * Converts PointsHistoryData to and from JSON through its points_history field. The nested object
 * is handled by ItemsPageAdapter5, imported here under the alias PointsHistoryAdapter2.
 */
package app.graphql.adapters

import app.graphql.PointsHistory
import app.graphql.PointsHistoryData
import app.graphql.adapters.ItemsPageAdapter5 as PointsHistoryAdapter2
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PointsHistoryAdapter : Adapter<PointsHistoryData> {
  val RESPONSE_NAMES = listOf("points_history")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointsHistoryData {
    // The snake_case local follows the JSON key. It is passed to the pointsHistory property below
    // and stays null when the key is missing.
    var points_history: PointsHistory? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> points_history = Adapters.nullable(Adapters.obj(PointsHistoryAdapter2, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PointsHistoryData(
        pointsHistory = points_history
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointsHistoryData) {
    writer.name("points_history")
    // On output the JSON key stays points_history, even though the Kotlin property is
    // pointsHistory.
    Adapters.nullable(Adapters.obj(PointsHistoryAdapter2, false)).toJson(writer, customScalarAdapters, value.pointsHistory)
  }
}
