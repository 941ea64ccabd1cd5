package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.Balance
import app.graphql.RewardPoints2
import d4.d_2
import d4.e_2

object BalanceAdapter : a_2<RewardPoints2> {
  val RESPONSE_NAMES = listOf("balance")

  /**
   * Reads until the reader returns no listed index; balance stays null if never seen, which
   * RewardPoints2 accepts.
   */
  override fun x(reader: d_2, customScalarAdapters: k_2):
      RewardPoints2 {
    var balance: Balance? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> balance = c_2.b(c_2.c(PointsAdapter2, false)).x(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return RewardPoints2(balance
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: RewardPoints2
  ) {
    writer.name("balance")
    // Keep this chain identical to the one in x.
    c_2.b(c_2.c(PointsAdapter2, false)).F(writer, customScalarAdapters, value.balance)
  }
}
