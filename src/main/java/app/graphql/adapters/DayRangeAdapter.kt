/*
 * Serializes DeliverySchedule2, a day with from and to strings, passing each of the three fields
 * through the string scalar adapter. toJson writes them in the order day, from, to. fromJson picks
 * a branch from the index selectName returns, so fields are matched by name and not by position.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.DeliverySchedule2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DayRangeAdapter : Adapter<DeliverySchedule2> {
  /**
   * The positions here must match the when branches in fromJson: 0 is day, 1 is from, 2 is to.
   */
  private val RESPONSE_NAMES = listOf("day", "from", "to")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeliverySchedule2
  ) {
    writer.name("day")
    Adapters.stringScalar.toJson(writer, customScalarAdapters, value.day)
    writer.name("from")
    Adapters.stringScalar.toJson(writer, customScalarAdapters, value.from)
    writer.name("to")
    Adapters.stringScalar.toJson(writer, customScalarAdapters, value.to)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeliverySchedule2 {
    var _day: String? = null
    var _from: String? = null
    var _to: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _day = Adapters.stringScalar.fromJson(reader, customScalarAdapters)
        1 -> _from = Adapters.stringScalar.fromJson(reader, customScalarAdapters)
        2 -> _to = Adapters.stringScalar.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three are required; if, say, "to" is absent, _to stays null and the !! throws
    // NullPointerException.
    return DeliverySchedule2(
      day = _day!!,
      from = _from!!,
      to = _to!!
    )
  }
}
