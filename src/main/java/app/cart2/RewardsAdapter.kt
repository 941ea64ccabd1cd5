/*
 * Maps applied reward points to and from JSON as a required points number and a money object read
 * through DecimalValueAdapter.
 */
package app.cart2

import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object RewardsAdapter : Adapter<AppliedRewardPoints> {

  val keys = listOf(
      "points",
      "money",
      )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedRewardPoints) {
    writer.name("points")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.points)
    writer.name("money")
    // money is wrapped with obj, so DecimalValueAdapter sees only the fields inside its own nested
    // object.
    DecimalValueAdapter.obj(false).toJson(writer, customScalarAdapters, value.money)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedRewardPoints {
    var _points: Double? = null
    var _money: DecimalValue? = null
    loop@while (true) {
      when (reader.selectName(keys)) {
        0 -> _points = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> _money = DecimalValueAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both fields are required, and a key missing from the object throws IllegalStateException.
    checkNotNull(_points)
    checkNotNull(_money)
    return AppliedRewardPoints(
        points = _points,
        money = _money,
    )
  }
}
