package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.NextTier
import shop.input.TierCode
import d4.d_2
import d4.e_2
import kf.b_2

object LoyaltyPointsAdapter2 : a_2<NextTier> {
  val RESPONSE_NAMES: List<String> = b_2.v0(arrayOf(
        "points",
        "name",
        "code")
  )

  override fun F(writer: e_2, customScalarAdapters: k_2, value: NextTier) {
    writer.name("points")
    c_2.b.F(writer, customScalarAdapters, value.points)
    writer.name("name")
    c_2.a.F(writer, customScalarAdapters, value.name)
    writer.name("code")
    // The enum is written as its rawValue, the form the reader matches against.
    writer.value(value.code.rawValue)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): NextTier {
    var points: Int? = null
    var name: String? = null
    var code: TierCode? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> points = c_2.b.x(reader, customScalarAdapters)
        1 -> name = c_2.a.x(reader, customScalarAdapters)
        // A null code throws. Any string matching no TierCode rawValue becomes UNKNOWN__ instead
        // of failing.
        2 -> code = reader.q()!!.let {
          TierCode.values().find { value -> value.rawValue == it } ?: TierCode.UNKNOWN__
        }
        else -> break
      }
    }
    // points, name and code are all required, and a missing key throws NullPointerException.
    return NextTier(points = points!!, name = name!!, code = code!!)
  }
}
