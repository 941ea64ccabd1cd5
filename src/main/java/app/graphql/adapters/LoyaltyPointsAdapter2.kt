/*
 * Converts a tier made of points, name and code to and from NextTier. The code is the TierCode
 * enum, which is written and read by its raw string instead of through an adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.NextTier
import shop.input.TierCode
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoyaltyPointsAdapter2 : Adapter<NextTier> {
  val RESPONSE_NAMES: List<String> = listOf(
        "points",
        "name",
        "code")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextTier) {
    writer.name("points")
    IntAdapter.toJson(writer, customScalarAdapters, value.points)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("code")
    // Writes the enum's rawValue string directly, the reverse of the lookup in fromJson.
    writer.value(value.code.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextTier {
    var points: Int? = null
    var name: String? = null
    var code: TierCode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // Compares the string with the rawValue of every TierCode. A string that matches none
        // becomes UNKNOWN__ instead of failing, but a JSON null makes the !! throw.
        2 -> code = reader.nextString()!!.let {
          TierCode.values().find { value -> value.rawValue == it } ?: TierCode.UNKNOWN__
        }
        else -> break
      }
    }
    // All three fields are required, and any one that is missing throws at its !!.
    return NextTier(points = points!!, name = name!!, code = code!!)
  }
}
