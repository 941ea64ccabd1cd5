/*
 * Converts an object holding one required numeric points field into Balance and back.
 */
package app.graphql.adapters

import app.graphql.Balance
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PointsAdapter2 : Adapter<Balance> {
  val responseKeys: List<String> = listOf("points")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Balance {
    var points: Double? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // DoubleAdapter reads the number as a Double, so an integer value such as 120 becomes
        // 120.0.
        0 -> points = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Balance takes points positionally, and a missing points key throws NullPointerException.
    return Balance(
      points!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Balance
  ) {
    writer.name("points")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.points)
  }
}
