package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

public object BalanceAdapter : a_2<BalanceData> {
  private val RESPONSE_NAMES: List<String> = listOf("balance")

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    `value`: BalanceData,
  ) {
    writer.name("balance") 
    // Same adapter chain as x below. Changing one side alone breaks round-tripping.
    c_2.b(c_2.c(PointsAndMoneyAdapter.PointsAndMoneyAdapter2, false)).F(writer, customScalarAdapters, value.balance)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): BalanceData {
    // Stays null when "balance" is absent. A repeated key keeps the last value.
    var _balance: Balance? = null

    while(true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> _balance = c_2.b(c_2.c(PointsAndMoneyAdapter.PointsAndMoneyAdapter2, false)).x(reader, customScalarAdapters)
        else -> break
      }
    }

    return BalanceData(
      balance = _balance
    )
  }
}
