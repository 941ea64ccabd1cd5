package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.Redemption
import d4.d_2
import d4.e_2

object MoneyPointsAdapter : a_2<Redemption> {
  val RESPONSE_NAMES = listOf("currency_amount", "points")

  override fun x(reader: d_2, customScalarAdapters: k_2):
      Redemption {
    // Both values are Double, so whole numbers above 2^53 (9,007,199,254,740,992) cannot all be
    // held exactly.
    var currencyAmount: Double? = null
    var points: Double? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> currencyAmount = c_2.c.x(reader, customScalarAdapters)
        1 -> points = c_2.c.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A redemption entry missing either field throws NullPointerException.
    return Redemption(currencyAmount!!,
        points!!
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: Redemption
  ) {
    writer.name("currency_amount")
    c_2.c.F(writer, customScalarAdapters, value.currencyAmount)
    writer.name("points")
    c_2.c.F(writer, customScalarAdapters, value.points)
  }
}
