package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.Redemption
import app.graphql.RedemptionData
import d4.d_2
import d4.e_2

/**
 * The only field, redemption, may stay null, so a response without that key still builds
 * RedemptionData(null) instead of failing.
 */
object RedemptionAdapter : a_2<RedemptionData> {
  val RESPONSE_NAMES = listOf("redemption")

  override fun x(reader: d_2, customScalarAdapters: k_2):
      RedemptionData {
    var redemption: List<Redemption?>? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> redemption = c_2.b(c_2.a(c_2.b(c_2.c(MoneyPointsAdapter,
            false)))).x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return RedemptionData(redemption
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: RedemptionData
  ) {
    writer.name("redemption")
    // Must repeat the adapter chain used in x, or written output stops matching what x reads.
    c_2.b(c_2.a(c_2.b(c_2.c(MoneyPointsAdapter, false)))).F(writer, customScalarAdapters, value.redemption)
  }
}
