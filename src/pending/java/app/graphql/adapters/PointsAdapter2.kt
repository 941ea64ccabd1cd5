package app.graphql.adapters

import app.graphql.Balance
import app.graphql.api.Adapter
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.DoubleAdapter
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter

/**
 * Maps a single required numeric "points" field to Balance.
 */
object PointsAdapter2 : Adapter<Balance> {
  val responseKeys: List<String> = listOf("points")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Balance {
    // Stays null until "points" is read, and a missing key then throws at the !!.
    var points: Double? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> points = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return Balance(
      points = points!!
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
