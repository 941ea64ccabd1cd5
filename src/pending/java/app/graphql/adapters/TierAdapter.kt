package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.NextTier
import app.graphql.Tier2
import d4.d_2
import d4.e_2
import shop.input.TierCode

object TierAdapter : a_2<Tier2> {
  val RESPONSE_NAMES = listOf("name", "points", "next_tier", "code")

  override fun x(reader: d_2, customScalarAdapters: k_2): Tier2 {
    var name: String? = null
    var points: Int? = null
    var nextTier: NextTier? = null
    var code: TierCode? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> name = c_2.a.x(reader, customScalarAdapters)
        1 -> points = c_2.b.x(reader, customScalarAdapters)
        2 -> nextTier = c_2.b(c_2.c(LoyaltyPointsAdapter2,
            false)).x(reader, customScalarAdapters)
        // code skips the adapter layer: the raw value must be non-null, and TierCode.safeValueOf
        // maps it.
        3 -> code = TierCode.safeValueOf(reader.q()!!)
        else -> break@loop
      }
    }
    // next_tier is the only optional field; name, points and code throw NullPointerException when
    // absent.
    return Tier2(name!!,
        points!!,
        nextTier,
        code!!
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: Tier2
  ) {
    writer.name("name")
    c_2.a.F(writer, customScalarAdapters, value.name)
    writer.name("points")
    c_2.b.F(writer, customScalarAdapters, value.points)
    writer.name("next_tier")
    c_2.b(c_2.c(LoyaltyPointsAdapter2, false)).F(writer, customScalarAdapters, value.nextTier)
    writer.name("code")
    // Written from rawValue directly, the counterpart of the raw read in x.
    writer.value(value.code.rawValue)
  }
}
