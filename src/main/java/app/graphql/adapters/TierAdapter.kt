/*
 * Converts Tier2 to and from JSON: a tier record with a required name, point count and code, plus
 * an optional next tier. Name and points use standard Apollo adapters, and next_tier is handled by
 * LoyaltyPointsAdapter2. The code is handled by hand: it is read as a raw string and passed to
 * TierCode.safeValueOf, then written back from its rawValue. Reading fails with
 * NullPointerException when name, points or code is absent.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.NextTier
import app.graphql.Tier2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.TierCode

object TierAdapter : Adapter<Tier2> {
  val RESPONSE_NAMES = listOf("name", "points", "next_tier", "code")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tier2 {
    var name: String? = null
    var points: Int? = null
    var nextTier: NextTier? = null
    var code: TierCode? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> nextTier = LoyaltyPointsAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
        // The !! requires a non-null string before it reaches TierCode.safeValueOf.
        3 -> code = TierCode.safeValueOf(reader.nextString()!!)
        else -> break@loop
      }
    }
    // nextTier may stay null, but the other three fields must have appeared.
    return Tier2(name!!,
        points!!,
        nextTier,
        code!!
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Tier2
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("points")
    IntAdapter.toJson(writer, customScalarAdapters, value.points)
    writer.name("next_tier")
    LoyaltyPointsAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.next_tier)
    writer.name("code")
    // The code is written as its raw string, the same form that nextString() reads above.
    writer.value(value.code.rawValue)
  }
}
